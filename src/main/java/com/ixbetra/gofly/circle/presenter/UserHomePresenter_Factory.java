/*
 * Creates UserHomePresenter objects for Dagger by running the no-argument constructor and then
 * injecting three dependencies taken from Providers. The lifecycle provider and context go through
 * the base presenter's injector. The circle service goes through
 * UserHomePresenter_MembersInjector's static helper. get() delegates to provideInstance with the
 * stored providers, and create just packages those providers into a factory.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomePresenter_Factory implements Factory<UserHomePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public UserHomePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  /**
   * A new presenter is produced on every call. Any sharing between callers can only come from the
   * objects the providers hand back.
   */
  @Override
  public UserHomePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static UserHomePresenter provideInstance(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    UserHomePresenter instance = new UserHomePresenter();
    // The order is base fields first, then the circle service. This matches injectMembers, so a
    // presenter looks the same whichever path built it.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Keeps the field write inside the members injector, so the factory and the injector cannot
    // drift apart in how the service is assigned.
    UserHomePresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static UserHomePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new UserHomePresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * The presenter returned here has no lifecycle provider, context or circle service injected. It
   * is ready only after those are set by other means.
   */
  public static UserHomePresenter newUserHomePresenter() {
    return new UserHomePresenter();
  }
}
