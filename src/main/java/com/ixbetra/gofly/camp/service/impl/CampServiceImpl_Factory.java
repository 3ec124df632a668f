/*
 * Builds CampServiceImpl objects for Dagger. Each get() makes a new instance with the no-argument
 * constructor and only then sets its repository from the held provider, so the object exists
 * briefly without a repository.
 */
package com.ixbetra.gofly.camp.service.impl;

import com.ixbetra.gofly.camp.data.repository.CampRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampServiceImpl_Factory implements Factory<CampServiceImpl> {
  private final Provider<CampRepository> repositoryProvider;

  public CampServiceImpl_Factory(Provider<CampRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CampServiceImpl get() {
    return provideInstance(repositoryProvider);
  }

  public static CampServiceImpl provideInstance(Provider<CampRepository> repositoryProvider) {
    CampServiceImpl instance = new CampServiceImpl();
    // Reuses the members injector's static setter, so the field is written the same way as when an
    // existing instance is injected.
    CampServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CampServiceImpl_Factory create(Provider<CampRepository> repositoryProvider) {
    return new CampServiceImpl_Factory(repositoryProvider);
  }

  /**
   * The repository is left unset here and has to be injected separately.
   */
  public static CampServiceImpl newCampServiceImpl() {
    return new CampServiceImpl();
  }
}
