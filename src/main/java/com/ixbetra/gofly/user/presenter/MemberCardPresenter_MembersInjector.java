/*
 * Fills the dependencies of a MemberCardPresenter that already exists, rather than creating one.
 * injectMembers takes a value from each of the three stored providers. It writes the lifecycle
 * provider and Context through the base-class injector, then userService through the static
 * injectUserService. The factory in this package also calls injectUserService directly.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCardPresenter_MembersInjector implements MembersInjector<MemberCardPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberCardPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MemberCardPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberCardPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(MemberCardPresenter instance) {
    // Providers are queried on every injectMembers call, so injecting the same presenter twice can
    // replace its fields with different objects.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(MemberCardPresenter instance, UserService userService) {
    // Assigns the field directly, so userService must stay non-private for this class in the same
    // package to compile. A null instance throws NullPointerException here.
    instance.userService = userService;
  }
}
