/*
 * Supplies dependencies to an existing MemberManagerPresenter. injectMembers fetches the lifecycle
 * provider, Context and UserService from its three providers. It sets the first two via the
 * base-class injector and the third via the static injectUserService. The factory for this
 * presenter uses the same static method directly.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberManagerPresenter_MembersInjector implements MembersInjector<MemberManagerPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberManagerPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MemberManagerPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberManagerPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(MemberManagerPresenter instance) {
    // Providers are read afresh on every call, so injecting the same presenter again can overwrite
    // its fields with other objects.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(MemberManagerPresenter instance, UserService userService) {
    // Direct assignment means userService must remain non-private for this package to compile. A
    // null instance throws NullPointerException.
    instance.userService = userService;
  }
}
