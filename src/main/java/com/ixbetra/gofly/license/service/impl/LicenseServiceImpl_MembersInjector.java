/*
 * Sets the repository field of an already built LicenseServiceImpl from a Dagger provider.
 */
package com.ixbetra.gofly.license.service.impl;

import com.ixbetra.gofly.license.data.repository.LicenseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseServiceImpl_MembersInjector implements MembersInjector<LicenseServiceImpl> {
  private final Provider<LicenseRepository> repositoryProvider;

  public LicenseServiceImpl_MembersInjector(Provider<LicenseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LicenseServiceImpl> create(
      Provider<LicenseRepository> repositoryProvider) {
    return new LicenseServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LicenseServiceImpl instance) {
    // One repository is fetched per call, so injecting the same service twice overwrites the field
    // with the second result.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Shared by the factory's provideInstance, so construction and later injection use this single
   * assignment.
   */
  public static void injectRepository(LicenseServiceImpl instance,
      LicenseRepository repository) {
    instance.repository = repository;
  }
}
