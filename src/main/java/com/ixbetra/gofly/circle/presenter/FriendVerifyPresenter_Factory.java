/*
 * Supplies FriendVerifyPresenter objects with their lifecycle provider, Context and CircleService
 * already set. The instance method get() and the static provideInstance follow one path. That path
 * constructs the presenter and sets the base-class fields through BasePresenter_MembersInjector.
 * It then sets circleService through FriendVerifyPresenter_MembersInjector, whose static setter
 * holds the only write to that field.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendVerifyPresenter_Factory implements Factory<FriendVerifyPresenter> {
  /**
   * Provider for the base-class lifecycle field, asked once for each presenter built.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public FriendVerifyPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public FriendVerifyPresenter get() {
    // Builds a new, separately wired presenter each time; nothing is cached in this class.
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static FriendVerifyPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    FriendVerifyPresenter instance = new FriendVerifyPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The subclass field is set after the base-class ones, the same order the members injector
    // follows.
    FriendVerifyPresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static FriendVerifyPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    // Static way to get a factory; it does the same as calling the constructor with these three
    // providers.
    return new FriendVerifyPresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Returns the presenter with no injection at all, so its injected fields remain unset until
   * injected separately.
   */
  public static FriendVerifyPresenter newFriendVerifyPresenter() {
    return new FriendVerifyPresenter();
  }
}
