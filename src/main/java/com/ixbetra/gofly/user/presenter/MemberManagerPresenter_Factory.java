/*
 * Creates MemberManagerPresenter objects for Dagger with a lifecycle provider, a Context and a
 * UserService drawn from three stored providers. get() forwards to the static provideInstance.
 * provideInstance calls the no-argument constructor, sets the two base-class fields through
 * BasePresenter_MembersInjector, and sets userService last. No presenter is retained, so every
 * get() call gives a new one.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberManagerPresenter_Factory implements Factory<MemberManagerPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberManagerPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MemberManagerPresenter get() {
    // Routes through the static method so that factory and static callers follow one injection
    // order.
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static MemberManagerPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    MemberManagerPresenter instance = new MemberManagerPresenter();
    // Each provider's get() runs once per presenter; providers that create new objects give each
    // presenter its own.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MemberManagerPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static MemberManagerPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberManagerPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Returns a presenter with no dependency injected, so the caller must provide the lifecycle
   * provider, Context and userService.
   */
  public static MemberManagerPresenter newMemberManagerPresenter() {
    return new MemberManagerPresenter();
  }
}
