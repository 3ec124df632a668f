/*
 * Builds MemberCardPresenter objects for Dagger, each with three dependencies filled in: a
 * lifecycle provider, an Android Context and a UserService. get() passes the stored providers to
 * the static provideInstance. provideInstance constructs the presenter, fills the base-class
 * fields, and then fills the presenter's own userService field. Nothing is cached here, so each
 * get() call returns a new presenter.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCardPresenter_Factory implements Factory<MemberCardPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberCardPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MemberCardPresenter get() {
    // Delegates to the static builder, so the instance path and the static path share one
    // injection sequence.
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static MemberCardPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    MemberCardPresenter instance = new MemberCardPresenter();
    // Each provider's get() is called once per presenter built, so a provider that returns new
    // objects gives every presenter its own.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MemberCardPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static MemberCardPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberCardPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Returns a presenter with no dependency injected; a caller that uses it must supply the
   * lifecycle provider, Context and userService itself.
   */
  public static MemberCardPresenter newMemberCardPresenter() {
    return new MemberCardPresenter();
  }
}
