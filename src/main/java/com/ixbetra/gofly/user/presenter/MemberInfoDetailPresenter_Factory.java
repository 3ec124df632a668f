/*
 * Produces MemberInfoDetailPresenter objects for Dagger by combining three providers: a lifecycle
 * provider, a Context and a UserService. Calling get() routes to the static provideInstance.
 * provideInstance creates the presenter with its no-argument constructor, then injects the two
 * base-class values and finally userService. The factory holds no instance between calls, so each
 * get() call creates a new presenter.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberInfoDetailPresenter_Factory implements Factory<MemberInfoDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberInfoDetailPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MemberInfoDetailPresenter get() {
    // Passes the factory's own providers to the static method, which can also be used without a
    // factory instance.
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static MemberInfoDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    MemberInfoDetailPresenter instance = new MemberInfoDetailPresenter();
    // One get() per provider per presenter; whether those values are shared between presenters
    // depends on the providers passed to create.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MemberInfoDetailPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static MemberInfoDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberInfoDetailPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Gives a presenter with nothing injected, leaving the caller responsible for the lifecycle
   * provider, Context and userService.
   */
  public static MemberInfoDetailPresenter newMemberInfoDetailPresenter() {
    return new MemberInfoDetailPresenter();
  }
}
