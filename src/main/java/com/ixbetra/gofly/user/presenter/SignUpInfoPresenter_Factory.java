/*
 * Produces SignUpInfoPresenter objects for Dagger by constructing each one and then injecting its
 * dependencies. The three stored providers are consulted on every get(). The lifecycle provider
 * and context are written through BasePresenter_MembersInjector and the user service through
 * SignUpInfoPresenter_MembersInjector. Construction and later field injection therefore go through
 * identical setters.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpInfoPresenter_Factory implements Factory<SignUpInfoPresenter> {
  /**
   * Kept as providers so their values are fetched per presenter rather than once at factory
   * creation.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public SignUpInfoPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SignUpInfoPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Construction comes first, then the base-class fields, then the user service. A provider that
   * throws aborts the call before the instance is returned.
   */
  public static SignUpInfoPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    SignUpInfoPresenter instance = new SignUpInfoPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SignUpInfoPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static SignUpInfoPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new SignUpInfoPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Only constructs the object. None of the three dependencies is assigned here.
   */
  public static SignUpInfoPresenter newSignUpInfoPresenter() {
    return new SignUpInfoPresenter();
  }
}
