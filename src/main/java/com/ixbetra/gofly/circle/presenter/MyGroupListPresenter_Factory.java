/*
 * Creates MyGroupListPresenter objects with a lifecycle provider, a Context and a CircleService
 * injected. get() defers to the static provideInstance. provideInstance constructs the presenter,
 * calls each stored provider once and writes the base-class fields before circleService. It does
 * the writes with the static setters of BasePresenter_MembersInjector and
 * MyGroupListPresenter_MembersInjector.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupListPresenter_Factory implements Factory<MyGroupListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Provider of the presenter's only service dependency; asked once for each presenter built.
   */
  private final Provider<CircleService> circleServiceProvider;

  public MyGroupListPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public MyGroupListPresenter get() {
    // Yields a new presenter per call; the factory holds no instance of its own.
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static MyGroupListPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    MyGroupListPresenter instance = new MyGroupListPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The subclass field is written after the base-class fields, in the same order as
    // injectMembers.
    MyGroupListPresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static MyGroupListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    // Same result as the constructor; it exists as a static entry point taking the same three
    // providers.
    return new MyGroupListPresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Bare construction: no field is injected, so lifecycle, context and circleService are left for
   * a later injection.
   */
  public static MyGroupListPresenter newMyGroupListPresenter() {
    return new MyGroupListPresenter();
  }
}
