/*
 * Produces a MyPlaneListPresenter with its dependencies in place. get() hands the stored providers
 * to provideInstance. That method makes a fresh presenter with the no-argument constructor, then
 * sets the lifecycle provider and the context through the shared BasePresenter_MembersInjector.
 * Last it sets the CampService through the static injectCampService of
 * MyPlaneListPresenter_MembersInjector. Each call builds a new object and reads every provider
 * exactly once.
 */
package com.ixbetra.gofly.camp.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.camp.service.CampService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlaneListPresenter_Factory implements Factory<MyPlaneListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CampService> campServiceProvider;

  /**
   * A null provider is not rejected here; it surfaces as a NullPointerException inside
   * provideInstance.
   */
  public MyPlaneListPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.campServiceProvider = campServiceProvider;
  }

  @Override
  public MyPlaneListPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, campServiceProvider);
  }

  public static MyPlaneListPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CampService> campServiceProvider) {
    MyPlaneListPresenter instance = newMyPlaneListPresenter();
    // The base-class fields are set first and the list presenter's own field last, matching
    // injectMembers.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MyPlaneListPresenter_MembersInjector.injectCampService(instance, campServiceProvider.get());
    return instance;
  }

  public static MyPlaneListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CampService> campServiceProvider) {
    return new MyPlaneListPresenter_Factory(lifecycleProvider, contextProvider, campServiceProvider);
  }

  /**
   * Plain construction with no dependencies set; the fields stay null until the injector calls
   * run.
   */
  public static MyPlaneListPresenter newMyPlaneListPresenter() {
    return new MyPlaneListPresenter();
  }
}
