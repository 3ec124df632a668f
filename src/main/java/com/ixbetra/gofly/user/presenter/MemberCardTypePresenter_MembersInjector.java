/*
 * Injects the three dependencies into an existing MemberCardTypePresenter. injectMembers reads the
 * lifecycle provider, the Context and the UserService from the stored providers, in that order. It
 * delegates the first two to the base-class injector and writes the last with injectUserService.
 * The factory for this presenter calls injectUserService too, so both paths set the field the same
 * way.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCardTypePresenter_MembersInjector implements MembersInjector<MemberCardTypePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberCardTypePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MemberCardTypePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberCardTypePresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(MemberCardTypePresenter instance) {
    // Each call asks every provider again, so a second injectMembers on one presenter can swap its
    // fields for other objects.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(MemberCardTypePresenter instance, UserService userService) {
    // Direct field write: userService has to remain accessible from this package or this line no
    // longer compiles. Passing a null instance raises NullPointerException.
    instance.userService = userService;
  }
}
