/*
 * Injects dependencies into a ModifyPwdPresenter that is already constructed, under Dagger's
 * MembersInjector contract. The stored providers are read only during injectMembers, with one
 * get() per provider per call. The base lifecycle provider and context go through
 * BasePresenter_MembersInjector. The user service goes through the static helper, which
 * ModifyPwdPresenter_Factory also uses when it builds new instances.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPwdPresenter_MembersInjector implements MembersInjector<ModifyPwdPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public ModifyPwdPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ModifyPwdPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new ModifyPwdPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ModifyPwdPresenter instance) {
    // Base presenter fields come first, in the same order the factory uses.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * The field is written directly, so it is not private in the presenter, and null is accepted.
   */
  public static void injectUserService(ModifyPwdPresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
