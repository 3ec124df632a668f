/*
 * Injects the lifecycle provider, Context and UserService into a MemberInfoPresenter that was
 * created elsewhere. injectMembers gets a value from each stored provider. It hands the first two
 * to the base-class injector, then stores the UserService with injectUserService. The factory for
 * this presenter calls injectUserService as well.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberInfoPresenter_MembersInjector implements MembersInjector<MemberInfoPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberInfoPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MemberInfoPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberInfoPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(MemberInfoPresenter instance) {
    // Values come from the providers at the moment of each call, so injecting one presenter twice
    // may replace its fields.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(MemberInfoPresenter instance, UserService userService) {
    // Writes the field directly, which needs userService to stay non-private. A null instance
    // throws NullPointerException.
    instance.userService = userService;
  }
}
