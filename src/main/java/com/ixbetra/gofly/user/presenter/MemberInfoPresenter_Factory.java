/*
 * Builds MemberInfoPresenter objects for Dagger, fed by three providers: a lifecycle provider, an
 * Android Context and a UserService. get() calls provideInstance with the stored providers.
 * provideInstance constructs the presenter and injects the base-class fields before the
 * presenter's own userService. Each get() call produces a new presenter because nothing is stored.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberInfoPresenter_Factory implements Factory<MemberInfoPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberInfoPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MemberInfoPresenter get() {
    // Delegates so that injection logic lives only in the static builder shared by both entry
    // points.
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static MemberInfoPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    MemberInfoPresenter instance = new MemberInfoPresenter();
    // Every provider is queried exactly once for each presenter built, in the same order
    // injectMembers uses.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MemberInfoPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static MemberInfoPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberInfoPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Yields an uninjected presenter; none of the three dependencies is set by this method.
   */
  public static MemberInfoPresenter newMemberInfoPresenter() {
    return new MemberInfoPresenter();
  }
}
