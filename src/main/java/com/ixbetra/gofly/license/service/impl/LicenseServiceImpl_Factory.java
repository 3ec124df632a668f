/*
 * Builds LicenseServiceImpl objects for Dagger. get() delegates to provideInstance, which calls
 * the no-argument constructor and then sets the repository field through
 * LicenseServiceImpl_MembersInjector.
 */
package com.ixbetra.gofly.license.service.impl;

import com.ixbetra.gofly.license.data.repository.LicenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseServiceImpl_Factory implements Factory<LicenseServiceImpl> {
  private final Provider<LicenseRepository> repositoryProvider;

  public LicenseServiceImpl_Factory(Provider<LicenseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LicenseServiceImpl get() {
    // No instance is cached here, so every call constructs a new service and pulls a repository
    // from the provider.
    return provideInstance(repositoryProvider);
  }

  public static LicenseServiceImpl provideInstance(
      Provider<LicenseRepository> repositoryProvider) {
    LicenseServiceImpl instance = new LicenseServiceImpl();
    LicenseServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static LicenseServiceImpl_Factory create(Provider<LicenseRepository> repositoryProvider) {
    return new LicenseServiceImpl_Factory(repositoryProvider);
  }

  /**
   * Skips field injection, so the repository field stays as the constructor leaves it.
   */
  public static LicenseServiceImpl newLicenseServiceImpl() {
    return new LicenseServiceImpl();
  }
}
