/*
 * Produces BindPhonePresenter objects with their dependencies set. get() hands the three stored
 * providers to provideInstance, which calls the no-argument constructor and sets the lifecycle
 * provider and context through the base-presenter injector. It then sets the UserService through
 * BindPhonePresenter_MembersInjector and returns the presenter. Every call creates a new instance.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  /**
   * Holds a LifecycleProvider of unspecified event type; only its get() result reaches the
   * presenter.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public BindPhonePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BindPhonePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static BindPhonePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    // Fields are set after construction, so the presenter's constructor runs with all three
    // dependencies still unset.
    BindPhonePresenter instance = new BindPhonePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BindPhonePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static BindPhonePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new BindPhonePresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Skips injection entirely; the returned presenter has none of its three fields set.
   */
  public static BindPhonePresenter newBindPhonePresenter() {
    return new BindPhonePresenter();
  }
}
