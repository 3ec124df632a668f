/*
 * Builds SportTypePresenter objects for Dagger. Each get() constructs a presenter, then writes the
 * base-class lifecycle provider and context via BasePresenter_MembersInjector and the user service
 * via SportTypePresenter_MembersInjector. Using those setters keeps construction consistent with
 * member injection on presenters made elsewhere. The three providers are queried on every call.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportTypePresenter_Factory implements Factory<SportTypePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Read once per presenter built, never at factory creation time.
   */
  private final Provider<UserService> userServiceProvider;

  public SportTypePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SportTypePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * The object is built first, then the base-class dependencies, then the user service. If any
   * provider throws, nothing is returned.
   */
  public static SportTypePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    SportTypePresenter instance = new SportTypePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SportTypePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static SportTypePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new SportTypePresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Gives a presenter whose dependencies this method leaves unassigned.
   */
  public static SportTypePresenter newSportTypePresenter() {
    return new SportTypePresenter();
  }
}
