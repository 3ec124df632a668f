/*
 * Builds UpdateMyGroupNickNamePresenter objects for Dagger from three providers. Each get() call
 * constructs a new presenter and injects the lifecycle provider and context through
 * BasePresenter_MembersInjector. It then injects circleService through
 * UpdateMyGroupNickNamePresenter_MembersInjector, in the same order that injector's injectMembers
 * follows.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMyGroupNickNamePresenter_Factory implements Factory<UpdateMyGroupNickNamePresenter> {
  /**
   * Held as providers so that each get() fetches values rather than reusing ones captured at
   * construction.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public UpdateMyGroupNickNamePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  /**
   * Delegates to provideInstance, keeping a single construction path for both the factory and
   * static callers.
   */
  @Override
  public UpdateMyGroupNickNamePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static UpdateMyGroupNickNamePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    // Created with no arguments; the dependencies exist only after the injection calls below.
    UpdateMyGroupNickNamePresenter instance = new UpdateMyGroupNickNamePresenter();
    // If this or a later provider call throws, the exception escapes and no presenter is handed
    // back.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    UpdateMyGroupNickNamePresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static UpdateMyGroupNickNamePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new UpdateMyGroupNickNamePresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Yields a presenter with nothing injected; the caller must fill its fields before relying on
   * them.
   */
  public static UpdateMyGroupNickNamePresenter newUpdateMyGroupNickNamePresenter() {
    return new UpdateMyGroupNickNamePresenter();
  }
}
