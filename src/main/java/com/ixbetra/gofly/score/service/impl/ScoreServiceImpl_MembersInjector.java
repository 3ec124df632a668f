/*
 * Sets the repository field of an existing ScoreServiceImpl, taking the value from a
 * ScoreRepository Provider on each injectMembers call. ScoreServiceImpl_Factory uses the same
 * static injectRepository.
 */
package com.ixbetra.gofly.score.service.impl;

import com.ixbetra.gofly.score.data.repository.ScoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreServiceImpl_MembersInjector implements MembersInjector<ScoreServiceImpl> {
  private final Provider<ScoreRepository> repositoryProvider;

  public ScoreServiceImpl_MembersInjector(Provider<ScoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ScoreServiceImpl> create(
      Provider<ScoreRepository> repositoryProvider) {
    return new ScoreServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ScoreServiceImpl instance) {
    // Injecting the same instance again overwrites its repository with the provider's current
    // value.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ScoreServiceImpl instance,
      ScoreRepository repository) {
    // This writes the field directly from the same package, with no null check.
    instance.repository = repository;
  }
}
