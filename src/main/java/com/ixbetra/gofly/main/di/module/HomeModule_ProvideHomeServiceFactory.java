/*
 * Turns a HomeServiceImpl into the HomeService bound by HomeModule. The instance form pairs the
 * module with an impl provider and pulls a new impl on each get. The static proxy calls
 * provideHomeService directly and is what DaggerHomeComponent uses.
 */
package com.ixbetra.gofly.main.di.module;

import com.ixbetra.gofly.main.service.HomeService;
import com.ixbetra.gofly.main.service.impl.HomeServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final HomeModule module;

  private final Provider<HomeServiceImpl> homeServiceProvider;

  public HomeModule_ProvideHomeServiceFactory(HomeModule module,
      Provider<HomeServiceImpl> homeServiceProvider) {
    this.module = module;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public HomeService get() {
    // Each get call asks homeServiceProvider for an impl, so sharing depends on that provider.
    return provideInstance(module, homeServiceProvider);
  }

  public static HomeService provideInstance(HomeModule module,
      Provider<HomeServiceImpl> homeServiceProvider) {
    return proxyProvideHomeService(module, homeServiceProvider.get());
  }

  public static HomeModule_ProvideHomeServiceFactory create(HomeModule module,
      Provider<HomeServiceImpl> homeServiceProvider) {
    return new HomeModule_ProvideHomeServiceFactory(module, homeServiceProvider);
  }

  public static HomeService proxyProvideHomeService(HomeModule instance,
      HomeServiceImpl homeService) {
    // If provideHomeService returns null, this throws a NullPointerException with the message, so
    // callers can rely on a non-null service.
    return Preconditions.checkNotNull(instance.provideHomeService(homeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
