/*
 * Sets the repository field of an existing TrainingServiceImpl from a stored provider.
 * injectMembers fetches one repository per call and hands it to the static injectRepository, which
 * the factory also uses.
 */
package com.ixbetra.gofly.training.service.impl;

import com.ixbetra.gofly.training.data.repository.TrainingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingServiceImpl_MembersInjector implements MembersInjector<TrainingServiceImpl> {
  private final Provider<TrainingRepository> repositoryProvider;

  public TrainingServiceImpl_MembersInjector(Provider<TrainingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TrainingServiceImpl> create(
      Provider<TrainingRepository> repositoryProvider) {
    return new TrainingServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TrainingServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(TrainingServiceImpl instance,
      TrainingRepository repository) {
    // Direct field write, so repository must be visible to this package, and a second call
    // replaces the first value.
    instance.repository = repository;
  }
}
