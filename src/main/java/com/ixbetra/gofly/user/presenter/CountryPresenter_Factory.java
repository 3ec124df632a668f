/*
 * Creates CountryPresenter objects with their dependencies set. get() forwards the three stored
 * providers to provideInstance, which instantiates the presenter. It injects the lifecycle
 * provider and context via the base-presenter injector and the UserService via
 * CountryPresenter_MembersInjector, then returns the filled instance. Each call yields a new one.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPresenter_Factory implements Factory<CountryPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Read once per get(); whether presenters share one UserService depends on how that provider is
   * bound.
   */
  private final Provider<UserService> userServiceProvider;

  public CountryPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public CountryPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static CountryPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    // Injection follows construction, so the constructor sees all three fields unset.
    CountryPresenter instance = new CountryPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CountryPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static CountryPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new CountryPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static CountryPresenter newCountryPresenter() {
    // Bypasses injection; the lifecycle provider, context and UserService all stay unset.
    return new CountryPresenter();
  }
}
