/*
 * Creates AuthPresenter instances ready for use. provideInstance constructs one, sets the
 * lifecycle provider and context via the base-presenter injector, sets the UserService via
 * AuthPresenter_MembersInjector, and returns it. get() passes the stored providers to
 * provideInstance, so every call yields a new presenter and queries each provider once.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public AuthPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AuthPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Static, so callers holding providers can build a presenter without a factory object. The three
   * providers are read in the order lifecycle, context, user service.
   */
  public static AuthPresenter provideInstance(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    AuthPresenter instance = new AuthPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AuthPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static AuthPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    return new AuthPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Returns a presenter with none of the three fields set.
   */
  public static AuthPresenter newAuthPresenter() {
    return new AuthPresenter();
  }
}
