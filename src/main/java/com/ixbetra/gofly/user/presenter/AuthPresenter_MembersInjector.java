/*
 * Injects the lifecycle provider, context and UserService into an AuthPresenter constructed
 * elsewhere. injectMembers reads each provider once and delegates the two base fields to the
 * base-presenter injector. It sets userService through the static helper, which
 * AuthPresenter_Factory also calls.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPresenter_MembersInjector implements MembersInjector<AuthPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public AuthPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<AuthPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new AuthPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(AuthPresenter instance) {
    // Each call reads all three providers again, so repeated injection overwrites the fields with
    // whatever the providers return at that time.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Direct field write, callable from the factory in the same package without an injector
   * instance.
   */
  public static void injectUserService(AuthPresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
