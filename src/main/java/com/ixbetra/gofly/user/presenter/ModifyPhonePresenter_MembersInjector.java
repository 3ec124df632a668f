/*
 * Sets the dependencies of an existing ModifyPhonePresenter under Dagger's MembersInjector
 * contract. The constructor only stores the providers, and values are fetched from them when
 * injectMembers runs. Base presenter state is handled by BasePresenter_MembersInjector. The
 * service field is written by the static helper here, which ModifyPhonePresenter_Factory reuses.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhonePresenter_MembersInjector implements MembersInjector<ModifyPhonePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public ModifyPhonePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ModifyPhonePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new ModifyPhonePresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ModifyPhonePresenter instance) {
    // Base fields are set before the service. This matches the order in
    // ModifyPhonePresenter_Factory.provideInstance, so both paths leave the presenter in the same
    // state.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Plain field write with no null check.
   */
  public static void injectUserService(ModifyPhonePresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
