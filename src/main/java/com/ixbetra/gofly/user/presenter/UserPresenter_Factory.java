/*
 * Builds fully wired UserPresenter objects for Dagger. get delegates to provideInstance, which
 * calls the no-argument constructor. It then sets the lifecycle provider and context through the
 * base presenter's injector, and the user service through UserPresenter_MembersInjector. This
 * leaves a presenter in the same state the members injector would. create wraps the three
 * providers, while newUserPresenter returns a bare instance with no fields set.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public UserPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static UserPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    // Fields are assigned only after the constructor returns, so the UserPresenter constructor
    // cannot rely on userService, context or the lifecycle provider being set yet.
    UserPresenter instance = new UserPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    UserPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static UserPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    return new UserPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static UserPresenter newUserPresenter() {
    return new UserPresenter();
  }
}
