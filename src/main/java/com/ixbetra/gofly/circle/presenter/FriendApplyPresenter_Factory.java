/*
 * Produces FriendApplyPresenter objects wired with a lifecycle provider, a Context and a
 * CircleService. get() calls the static provideInstance with the three stored providers.
 * provideInstance constructs the presenter and calls each provider once. It sets the two
 * base-class fields through BasePresenter_MembersInjector and then circleService through
 * FriendApplyPresenter_MembersInjector.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendApplyPresenter_Factory implements Factory<FriendApplyPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only service dependency of this presenter; consulted once per presenter built.
   */
  private final Provider<CircleService> circleServiceProvider;

  public FriendApplyPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public FriendApplyPresenter get() {
    // Each call yields a separate presenter; no instance is held by this factory.
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static FriendApplyPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    FriendApplyPresenter instance = new FriendApplyPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Subclass field last, matching injectMembers, so both creation paths leave the presenter in
    // the same state.
    FriendApplyPresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static FriendApplyPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    // Equivalent to the public constructor; the stored providers are kept as given.
    return new FriendApplyPresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Skips all injection: lifecycle, context and circleService are not set by this method.
   */
  public static FriendApplyPresenter newFriendApplyPresenter() {
    return new FriendApplyPresenter();
  }
}
