/*
 * Sets the repository field of an already constructed HomeServiceImpl. injectMembers takes the
 * value from the stored provider. The static injectRepository takes a value the caller already
 * holds, which is how HomeServiceImpl_Factory uses it.
 */
package com.ixbetra.gofly.main.service.impl;

import com.ixbetra.gofly.main.data.respository.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeServiceImpl_MembersInjector implements MembersInjector<HomeServiceImpl> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeServiceImpl_MembersInjector(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HomeServiceImpl> create(
      Provider<HomeRepository> repositoryProvider) {
    return new HomeServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(HomeServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(HomeServiceImpl instance, HomeRepository repository) {
    // Plain field write with no null check, so repository must be accessible from this package;
    // any earlier value is overwritten.
    instance.repository = repository;
  }
}
