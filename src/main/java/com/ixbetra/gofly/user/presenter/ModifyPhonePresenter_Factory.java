/*
 * Produces fully injected ModifyPhonePresenter instances for Dagger. Each get() call constructs a
 * new presenter and fills in three things in a fixed order: first the base presenter's lifecycle
 * provider, then its context, and last the user service. The writes themselves are done by the
 * static injector helpers, so this class only owns the providers and the build order. No instance
 * is kept between calls.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public ModifyPhonePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ModifyPhonePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Every provider's get() runs once per build. If one of them throws, no presenter is returned
   * and the half-built object is dropped.
   */
  public static ModifyPhonePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    ModifyPhonePresenter instance = new ModifyPhonePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ModifyPhonePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static ModifyPhonePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new ModifyPhonePresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Bare construction with no injection, so the lifecycle provider, context and user service are
   * all left unset.
   */
  public static ModifyPhonePresenter newModifyPhonePresenter() {
    return new ModifyPhonePresenter();
  }
}
