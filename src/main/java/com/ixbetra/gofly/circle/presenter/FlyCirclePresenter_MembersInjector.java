/*
 * Injects dependencies into a FlyCirclePresenter that has already been constructed. injectMembers
 * pulls a fresh value from each of its three providers and writes the lifecycle provider and
 * context into the base class before writing circleService. The static injectCircleService is the
 * single setter for that field, and FlyCirclePresenter_Factory calls it too.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyCirclePresenter_MembersInjector implements MembersInjector<FlyCirclePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public FlyCirclePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<FlyCirclePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new FlyCirclePresenter_MembersInjector(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  @Override
  public void injectMembers(FlyCirclePresenter instance) {
    // The base-class fields come first, so by the time circleService is set, lifecycle and context
    // are already in place.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Provider values are read at call time, not at construction, so later injections can receive
    // different objects.
    injectCircleService(instance, circleServiceProvider.get());
  }

  public static void injectCircleService(FlyCirclePresenter instance,
      CircleService circleService) {
    // Overwrites any earlier value; requires circleService to be accessible from this package.
    instance.circleService = circleService;
  }
}
