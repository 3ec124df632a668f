/*
 * Turns providers into ready PayApplyPresenter objects for Dagger. Each get() call constructs a
 * new presenter and fills it in a fixed order. The base presenter's lifecycle provider is set
 * first, then the context, and last the user service. The actual writes go through
 * BasePresenter_MembersInjector and PayApplyPresenter_MembersInjector, so this factory and the
 * injector cannot drift apart in how fields are set.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayApplyPresenter_Factory implements Factory<PayApplyPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public PayApplyPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public PayApplyPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Static entry point, so a presenter can be built from any providers without a factory object.
   * Each provider is queried once.
   */
  public static PayApplyPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    PayApplyPresenter instance = new PayApplyPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PayApplyPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static PayApplyPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new PayApplyPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Skips injection entirely, so the result has no lifecycle provider, context or service.
   */
  public static PayApplyPresenter newPayApplyPresenter() {
    return new PayApplyPresenter();
  }
}
