/*
 * Sets the dependencies of a PayApplyPresenter that is already constructed, under Dagger's
 * MembersInjector contract. The providers stored at construction are consulted once each whenever
 * injectMembers runs. The base presenter's fields go through BasePresenter_MembersInjector. The
 * user service goes through the static helper here, which PayApplyPresenter_Factory also calls.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayApplyPresenter_MembersInjector implements MembersInjector<PayApplyPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public PayApplyPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<PayApplyPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new PayApplyPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(PayApplyPresenter instance) {
    // The same order as the factory keeps the two construction paths consistent.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Writes the field as given, including null.
   */
  public static void injectUserService(PayApplyPresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
