/*
 * Builds MemberQrCodePresenter objects for Dagger from three providers: a lifecycle provider, an
 * Android Context and a UserService. get() defers to the static provideInstance. provideInstance
 * calls the no-argument constructor, fills the two base-class fields through
 * BasePresenter_MembersInjector, and then fills userService through this presenter's members
 * injector. No instance is held between calls, so every get() call yields a new presenter.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberQrCodePresenter_Factory implements Factory<MemberQrCodePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberQrCodePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MemberQrCodePresenter get() {
    // Keeps the injection sequence in the static builder, so the instance and static routes cannot
    // drift apart.
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static MemberQrCodePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    MemberQrCodePresenter instance = new MemberQrCodePresenter();
    // Every provider is asked once per presenter, in the same order the members injector uses.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MemberQrCodePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static MemberQrCodePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberQrCodePresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Returns a presenter with nothing injected; the caller must provide the lifecycle provider,
   * Context and userService itself.
   */
  public static MemberQrCodePresenter newMemberQrCodePresenter() {
    return new MemberQrCodePresenter();
  }
}
