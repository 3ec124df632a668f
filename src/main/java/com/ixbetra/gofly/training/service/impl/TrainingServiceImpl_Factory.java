/*
 * Produces TrainingServiceImpl objects by constructing one and then setting its repository from a
 * single provider through TrainingServiceImpl_MembersInjector.injectRepository. get() and the
 * static provideInstance do the same work, create wraps the provider in a factory, and
 * newTrainingServiceImpl returns an instance whose repository has not been set.
 */
package com.ixbetra.gofly.training.service.impl;

import com.ixbetra.gofly.training.data.repository.TrainingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingServiceImpl_Factory implements Factory<TrainingServiceImpl> {
  private final Provider<TrainingRepository> repositoryProvider;

  public TrainingServiceImpl_Factory(Provider<TrainingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrainingServiceImpl get() {
    return provideInstance(repositoryProvider);
  }

  public static TrainingServiceImpl provideInstance(
      Provider<TrainingRepository> repositoryProvider) {
    TrainingServiceImpl instance = new TrainingServiceImpl();
    // repositoryProvider.get() is called once for each instance built, so no instance is shared by
    // this factory.
    TrainingServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static TrainingServiceImpl_Factory create(
      Provider<TrainingRepository> repositoryProvider) {
    return new TrainingServiceImpl_Factory(repositoryProvider);
  }

  public static TrainingServiceImpl newTrainingServiceImpl() {
    return new TrainingServiceImpl();
  }
}
