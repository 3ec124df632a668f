/*
 * Injects the fields of a MemberSportTypePresenter that something else has already constructed,
 * following Dagger's MembersInjector contract. Providers captured in the constructor are asked for
 * values only inside injectMembers, with one get() per provider per call. The lifecycle provider
 * and context go through BasePresenter_MembersInjector. The user service goes through the static
 * helper below, which MemberSportTypePresenter_Factory also calls.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberSportTypePresenter_MembersInjector implements MembersInjector<MemberSportTypePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberSportTypePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MemberSportTypePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberSportTypePresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(MemberSportTypePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Shared by injectMembers and the factory, so both paths set the service the same way. A null
   * service is stored without a check.
   */
  public static void injectUserService(MemberSportTypePresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
