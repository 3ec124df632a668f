/*
 * Sets the repository on a CircleServiceImpl that has already been constructed, reading a value
 * from the stored Provider each time injectMembers runs. The actual assignment lives in the static
 * injectRepository, which the factory also calls, so both paths assign the dependency identically.
 */
package com.ixbetra.gofly.circle.service.impl;

import com.ixbetra.gofly.circle.data.repository.CircleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleServiceImpl_MembersInjector implements MembersInjector<CircleServiceImpl> {
  private final Provider<CircleRepository> repositoryProvider;

  public CircleServiceImpl_MembersInjector(Provider<CircleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CircleServiceImpl> create(
      Provider<CircleRepository> repositoryProvider) {
    return new CircleServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CircleServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * A direct field write, so the repository field must be visible within this package. Null is
   * stored without any check.
   */
  public static void injectRepository(CircleServiceImpl instance, CircleRepository repository) {
    instance.repository = repository;
  }
}
