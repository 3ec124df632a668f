/*
 * Dagger members injector for LoginPresenter. It holds one Provider per injected field. On
 * injectMembers it pulls a value from each provider and writes them in order: the lifecycle
 * provider and context through the base presenter's injector, then userService directly.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the dependencies of a LoginPresenter that already exists, for cases where something
 * other than the factory constructed it.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public LoginPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    // create only wraps the three providers; no value is fetched until injectMembers runs.
    return new LoginPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Providers are queried at injection time, so each injectMembers call may receive new
    // instances, depending on how the providers are scoped.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(LoginPresenter instance, UserService userService) {
    // This is a direct field write, so userService must be visible from this package rather than
    // private.
    instance.userService = userService;
  }
}
