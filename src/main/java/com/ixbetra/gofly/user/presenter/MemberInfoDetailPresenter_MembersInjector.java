/*
 * Completes an already constructed MemberInfoDetailPresenter by injecting its dependencies.
 * injectMembers pulls the lifecycle provider and Context and sets them through
 * BasePresenter_MembersInjector. It then pulls the UserService and assigns it through the static
 * injectUserService. The factory for this presenter also calls that static method, so both routes
 * set the field identically.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberInfoDetailPresenter_MembersInjector implements MembersInjector<MemberInfoDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberInfoDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MemberInfoDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberInfoDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(MemberInfoDetailPresenter instance) {
    // The providers are consulted again on each call, so repeated injection of one presenter can
    // leave it holding newer objects.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(MemberInfoDetailPresenter instance, UserService userService) {
    // Sets the field without a setter, so userService must not become private. A null instance
    // makes this line throw NullPointerException.
    instance.userService = userService;
  }
}
