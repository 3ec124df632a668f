/*
 * Builds SelectFriendsPresenter objects for Dagger from three providers. get() constructs a new
 * presenter on every call. It sets the lifecycle provider and context through
 * BasePresenter_MembersInjector, then circleService through
 * SelectFriendsPresenter_MembersInjector, in the order that injector's injectMembers also follows.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFriendsPresenter_Factory implements Factory<SelectFriendsPresenter> {
  /**
   * Providers are held unresolved, so each get() call requests fresh values from them.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public SelectFriendsPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  /**
   * Forwards to provideInstance, which does all of the work; the factory object itself holds no
   * other state.
   */
  @Override
  public SelectFriendsPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static SelectFriendsPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    // Created empty by the no-argument constructor; the injection calls below must run before the
    // presenter is usable through its fields.
    SelectFriendsPresenter instance = new SelectFriendsPresenter();
    // A provider that throws aborts construction here, and the half-built presenter is dropped.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SelectFriendsPresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; resolution is deferred until get().
   */
  public static SelectFriendsPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new SelectFriendsPresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Gives back a bare presenter with no fields injected; the caller is responsible for injecting
   * them.
   */
  public static SelectFriendsPresenter newSelectFriendsPresenter() {
    return new SelectFriendsPresenter();
  }
}
