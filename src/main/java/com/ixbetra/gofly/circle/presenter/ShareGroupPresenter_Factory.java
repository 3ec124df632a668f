/*
 * Builds ShareGroupPresenter objects for Dagger. get() creates a new presenter on every call and
 * injects the lifecycle provider and context through BasePresenter_MembersInjector. It then
 * injects circleService through ShareGroupPresenter_MembersInjector, matching the order used by
 * that injector's injectMembers. No instance is cached between calls.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareGroupPresenter_Factory implements Factory<ShareGroupPresenter> {
  /**
   * Held as providers so values are fetched at each get(), not once at construction.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public ShareGroupPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  /**
   * Thin delegation to provideInstance, which holds the construction steps.
   */
  @Override
  public ShareGroupPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static ShareGroupPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    // The constructor sets nothing; every dependency is assigned by the calls that follow.
    ShareGroupPresenter instance = new ShareGroupPresenter();
    // An exception from any provider propagates from here, and no presenter is returned.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ShareGroupPresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static ShareGroupPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new ShareGroupPresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Produces a presenter without injection; callers must supply its fields themselves.
   */
  public static ShareGroupPresenter newShareGroupPresenter() {
    return new ShareGroupPresenter();
  }
}
