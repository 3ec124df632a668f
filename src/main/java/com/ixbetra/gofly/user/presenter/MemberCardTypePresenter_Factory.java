/*
 * Supplies MemberCardTypePresenter objects to Dagger, wired with a lifecycle provider, a Context
 * and a UserService taken from the three providers held as fields. get() defers to
 * provideInstance, which calls the no-argument constructor. It then sets the two base-class fields
 * through BasePresenter_MembersInjector and sets userService through this presenter's own members
 * injector. No instance is kept, so every get() yields a separate presenter.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCardTypePresenter_Factory implements Factory<MemberCardTypePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberCardTypePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MemberCardTypePresenter get() {
    // Reuses the static builder, so any change to the injection steps only needs to be made in one
    // place.
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static MemberCardTypePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    MemberCardTypePresenter instance = new MemberCardTypePresenter();
    // The base-class fields are set before userService, the same order injectMembers uses in the
    // matching members injector.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MemberCardTypePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static MemberCardTypePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberCardTypePresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Bypasses injection entirely; the returned presenter has none of the three dependencies set by
   * this class.
   */
  public static MemberCardTypePresenter newMemberCardTypePresenter() {
    return new MemberCardTypePresenter();
  }
}
