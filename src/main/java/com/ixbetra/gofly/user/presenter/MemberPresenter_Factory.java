/*
 * Constructs MemberPresenter objects for Dagger using three providers: a lifecycle provider, a
 * Context and a UserService. get() passes them to provideInstance. provideInstance builds the
 * presenter, injects the base-class fields, then injects userService. Nothing is cached, so each
 * get() call returns a new presenter.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MemberPresenter get() {
    // Shares the static builder so the injection steps are defined once for both entry points.
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static MemberPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    MemberPresenter instance = new MemberPresenter();
    // One get() per provider for each presenter built; the base-class values are set before
    // userService.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MemberPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static MemberPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Produces a presenter without any injection, so the lifecycle provider, Context and userService
   * must be supplied by the caller.
   */
  public static MemberPresenter newMemberPresenter() {
    return new MemberPresenter();
  }
}
