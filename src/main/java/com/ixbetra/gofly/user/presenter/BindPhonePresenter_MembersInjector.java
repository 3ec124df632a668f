/*
 * Sets the lifecycle provider, context and UserService on an existing BindPhonePresenter.
 * injectMembers pulls one value from each provider and routes the first two through the
 * base-presenter injector. The third goes through injectUserService, which
 * BindPhonePresenter_Factory also uses, so both creation paths fill the same field.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhonePresenter_MembersInjector implements MembersInjector<BindPhonePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public BindPhonePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<BindPhonePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new BindPhonePresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    // The base-class fields are assigned first; if a provider throws, the later fields stay as
    // they were.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Assigns the field directly; a second call simply replaces the earlier service.
   */
  public static void injectUserService(BindPhonePresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
