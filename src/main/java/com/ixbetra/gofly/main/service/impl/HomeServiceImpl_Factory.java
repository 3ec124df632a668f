/*
 * Builds HomeServiceImpl objects for Dagger. get hands its stored provider to provideInstance,
 * which constructs a bare service and then sets its repository. Because the provider is queried
 * inside provideInstance, every get call fetches a repository anew.
 */
package com.ixbetra.gofly.main.service.impl;

import com.ixbetra.gofly.main.data.respository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeServiceImpl_Factory implements Factory<HomeServiceImpl> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeServiceImpl_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeServiceImpl get() {
    return provideInstance(repositoryProvider);
  }

  public static HomeServiceImpl provideInstance(Provider<HomeRepository> repositoryProvider) {
    HomeServiceImpl instance = new HomeServiceImpl();
    // The repository is set only after construction, so the service is incomplete until this line
    // runs; returning before it would leave repository at its default value.
    HomeServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static HomeServiceImpl_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new HomeServiceImpl_Factory(repositoryProvider);
  }

  /**
   * The returned service has no repository set, so a caller must inject one before use.
   */
  public static HomeServiceImpl newHomeServiceImpl() {
    return new HomeServiceImpl();
  }
}
