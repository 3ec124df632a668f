/*
 * Supplies the LicenseService binding to Dagger. get() asks the held provider for a
 * LicenseServiceImpl, passes it to the module's provideLicenseService method, and returns that
 * result typed as the LicenseService interface.
 */
package com.ixbetra.gofly.license.di.module;

import com.ixbetra.gofly.license.service.LicenseService;
import com.ixbetra.gofly.license.service.impl.LicenseServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicenseModule_ProvideLicenseServiceFactory implements Factory<LicenseService> {
  private final LicenseModule module;

  /**
   * This provider is asked once per get() call. Whether that gives a new or a shared
   * LicenseServiceImpl depends on how this provider was built.
   */
  private final Provider<LicenseServiceImpl> licenseServiceProvider;

  public LicenseModule_ProvideLicenseServiceFactory(LicenseModule module,
      Provider<LicenseServiceImpl> licenseServiceProvider) {
    this.module = module;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public LicenseService get() {
    return provideInstance(module, licenseServiceProvider);
  }

  public static LicenseService provideInstance(LicenseModule module,
      Provider<LicenseServiceImpl> licenseServiceProvider) {
    return proxyProvideLicenseService(module, licenseServiceProvider.get());
  }

  /**
   * Static factory used in place of the constructor. It only stores the module and provider and
   * calls neither of them.
   */
  public static LicenseModule_ProvideLicenseServiceFactory create(LicenseModule module,
      Provider<LicenseServiceImpl> licenseServiceProvider) {
    return new LicenseModule_ProvideLicenseServiceFactory(module, licenseServiceProvider);
  }

  public static LicenseService proxyProvideLicenseService(LicenseModule instance,
      LicenseServiceImpl licenseService) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive a null LicenseService.
    return Preconditions.checkNotNull(instance.provideLicenseService(licenseService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
