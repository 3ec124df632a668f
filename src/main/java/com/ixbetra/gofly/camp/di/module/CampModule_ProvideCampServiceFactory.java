/*
 * Dagger factory that supplies a CampService by getting a CampServiceImpl from its provider and
 * passing it to the module's provideCampService method, which must not return null. get delegates
 * to the static provideInstance, which calls proxyProvideCampService; create builds a factory
 * bound to one module and one provider.
 */
package com.ixbetra.gofly.camp.di.module;

import com.ixbetra.gofly.camp.service.CampService;
import com.ixbetra.gofly.camp.service.impl.CampServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampModule_ProvideCampServiceFactory implements Factory<CampService> {
  private final CampModule module;

  private final Provider<CampServiceImpl> campServiceProvider;

  public CampModule_ProvideCampServiceFactory(
      CampModule module, Provider<CampServiceImpl> campServiceProvider) {
    this.module = module;
    this.campServiceProvider = campServiceProvider;
  }

  @Override
  public CampService get() {
    return provideInstance(module, campServiceProvider);
  }

  public static CampService provideInstance(
      CampModule module, Provider<CampServiceImpl> campServiceProvider) {
    // The provider is queried on every get call, so whether the same implementation is reused
    // depends on that provider's scope.
    return proxyProvideCampService(module, campServiceProvider.get());
  }

  public static CampModule_ProvideCampServiceFactory create(
      CampModule module, Provider<CampServiceImpl> campServiceProvider) {
    return new CampModule_ProvideCampServiceFactory(module, campServiceProvider);
  }

  public static CampService proxyProvideCampService(CampModule instance, CampServiceImpl campService) {
    return Preconditions.checkNotNull(
        instance.provideCampService(campService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
