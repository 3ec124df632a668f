/*
 * Creates FlyCirclePresenter objects and wires in a lifecycle provider, a Context and a
 * CircleService taken from the stored providers. get() and the static provideInstance share one
 * path. That path constructs the presenter, sets the base-class fields through
 * BasePresenter_MembersInjector and then sets circleService through
 * FlyCirclePresenter_MembersInjector.injectCircleService.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlyCirclePresenter_Factory implements Factory<FlyCirclePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Source of the CircleService instance; whether repeated get() calls return one shared service
   * depends on the provider passed in.
   */
  private final Provider<CircleService> circleServiceProvider;

  public FlyCirclePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public FlyCirclePresenter get() {
    // Builds a new presenter on every call instead of caching one here.
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static FlyCirclePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    FlyCirclePresenter instance = new FlyCirclePresenter();
    // Base-class state (lifecycle, then context) goes in before the subclass field.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Reuses the injector's static setter so the field write is defined in one place for both
    // creation paths.
    FlyCirclePresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static FlyCirclePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new FlyCirclePresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * No fields are injected on this path; the caller gets a presenter whose injected fields are
   * still unset.
   */
  public static FlyCirclePresenter newFlyCirclePresenter() {
    return new FlyCirclePresenter();
  }
}
