/*
 * Builds ChargeGamePresenter objects with their dependencies in place. provideInstance creates the
 * presenter and writes the lifecycle provider and context through the base-presenter injector. It
 * writes the UserService through ChargeGamePresenter_MembersInjector, then returns the presenter.
 * get() just forwards the stored providers, so each call makes a new presenter.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeGamePresenter_Factory implements Factory<ChargeGamePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public ChargeGamePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ChargeGamePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static ChargeGamePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    // Construction comes before injection, so none of the three dependencies is available inside
    // the presenter's constructor.
    ChargeGamePresenter instance = new ChargeGamePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ChargeGamePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a factory object that can itself serve as a Provider of
   * ChargeGamePresenter, since Dagger's Factory extends Provider.
   */
  public static ChargeGamePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new ChargeGamePresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static ChargeGamePresenter newChargeGamePresenter() {
    // Returns an uninjected presenter; all three fields keep their defaults.
    return new ChargeGamePresenter();
  }
}
