/*
 * Fills a ChargeGamePresenter created outside this class with its lifecycle provider, context and
 * UserService. injectMembers reads every provider once per call and delegates the two
 * base-presenter fields to the base injector. It writes userService through the static helper that
 * ChargeGamePresenter_Factory also relies on.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeGamePresenter_MembersInjector implements MembersInjector<ChargeGamePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public ChargeGamePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ChargeGamePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new ChargeGamePresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ChargeGamePresenter instance) {
    // Base fields are set first, then userService. An exception from a provider stops the sequence
    // and leaves the later fields untouched.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Plain assignment with no checks, static so the factory can call it without an injector.
   */
  public static void injectUserService(ChargeGamePresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
