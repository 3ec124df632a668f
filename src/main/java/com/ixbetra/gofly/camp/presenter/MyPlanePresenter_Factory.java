/*
 * Creates MyPlanePresenter objects with their dependencies filled in. get() delegates to
 * provideInstance. That method calls the no-argument constructor, then sets the lifecycle provider
 * and the context through BasePresenter_MembersInjector and the CampService through
 * MyPlanePresenter_MembersInjector.injectCampService. Each get() yields a separate presenter.
 * Whether the injected service or context is shared between presenters is decided by the
 * providers.
 */
package com.ixbetra.gofly.camp.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.camp.service.CampService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlanePresenter_Factory implements Factory<MyPlanePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CampService> campServiceProvider;

  /**
   * The providers are kept as given; a null one only fails when get() reads from it.
   */
  public MyPlanePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.campServiceProvider = campServiceProvider;
  }

  @Override
  public MyPlanePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, campServiceProvider);
  }

  public static MyPlanePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CampService> campServiceProvider) {
    MyPlanePresenter instance = newMyPlanePresenter();
    // The fields inherited from the base presenter are set before campService, the same order
    // injectMembers follows.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MyPlanePresenter_MembersInjector.injectCampService(instance, campServiceProvider.get());
    return instance;
  }

  public static MyPlanePresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    return new MyPlanePresenter_Factory(lifecycleProvider, contextProvider, campServiceProvider);
  }

  /**
   * Returns a presenter whose injected fields are still unset.
   */
  public static MyPlanePresenter newMyPlanePresenter() {
    return new MyPlanePresenter();
  }
}
