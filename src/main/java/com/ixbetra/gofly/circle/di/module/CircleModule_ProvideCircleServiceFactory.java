/*
 * Binds the CircleService interface for Dagger: get() resolves a CircleServiceImpl from its
 * Provider and passes it to the module's provideCircleService, whose result is the service handed
 * out.
 */
package com.ixbetra.gofly.circle.di.module;

import com.ixbetra.gofly.circle.service.CircleService;
import com.ixbetra.gofly.circle.service.impl.CircleServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleModule_ProvideCircleServiceFactory implements Factory<CircleService> {
  private final CircleModule module;

  private final Provider<CircleServiceImpl> circleServiceProvider;

  public CircleModule_ProvideCircleServiceFactory(CircleModule module,
      Provider<CircleServiceImpl> circleServiceProvider) {
    this.module = module;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public CircleService get() {
    return provideInstance(module, circleServiceProvider);
  }

  public static CircleService provideInstance(CircleModule module,
      Provider<CircleServiceImpl> circleServiceProvider) {
    // The impl is fetched on each call, so whether it is new or shared depends on how that
    // Provider is scoped.
    return proxyProvideCircleService(module, circleServiceProvider.get());
  }

  public static CircleModule_ProvideCircleServiceFactory create(CircleModule module,
      Provider<CircleServiceImpl> circleServiceProvider) {
    return new CircleModule_ProvideCircleServiceFactory(module, circleServiceProvider);
  }

  public static CircleService proxyProvideCircleService(CircleModule instance,
      CircleServiceImpl impl) {
    // A null from provideCircleService throws a NullPointerException with this message instead of
    // being passed on to whatever asked for the service.
    return Preconditions.checkNotNull(instance.provideCircleService(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
