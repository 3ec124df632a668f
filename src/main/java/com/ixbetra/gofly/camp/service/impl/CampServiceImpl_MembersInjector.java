/*
 * Fills the repository field of an existing CampServiceImpl. injectMembers asks the provider for a
 * repository at call time, and the static injectRepository writes it straight into the field. The
 * factory also calls injectRepository right after construction.
 */
package com.ixbetra.gofly.camp.service.impl;

import com.ixbetra.gofly.camp.data.repository.CampRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampServiceImpl_MembersInjector implements MembersInjector<CampServiceImpl> {
  private final Provider<CampRepository> repositoryProvider;

  public CampServiceImpl_MembersInjector(Provider<CampRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CampServiceImpl> create(
      Provider<CampRepository> repositoryProvider) {
    return new CampServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CampServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(CampServiceImpl instance, CampRepository repository) {
    // This is a direct field write from the same package, so the field cannot be made private
    // without breaking this line.
    instance.repository = repository;
  }
}
