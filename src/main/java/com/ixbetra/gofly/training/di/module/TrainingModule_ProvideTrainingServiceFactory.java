/*
 * Connects TrainingModule's provideTrainingService method to Dagger's Factory interface. get()
 * pulls a TrainingServiceImpl from its provider and passes it to the module, then returns the
 * module's result as the TrainingService interface type. A null result is rejected here rather
 * than passed on to code that depends on the service.
 */
package com.ixbetra.gofly.training.di.module;

import com.ixbetra.gofly.training.service.TrainingService;
import com.ixbetra.gofly.training.service.impl.TrainingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainingModule_ProvideTrainingServiceFactory implements Factory<TrainingService> {
  /**
   * This module instance is the one whose provider method runs on every get(), so any state it
   * holds is shared across calls.
   */
  private final TrainingModule module;

  private final Provider<TrainingServiceImpl> trainingServiceProvider;

  public TrainingModule_ProvideTrainingServiceFactory(TrainingModule module,
      Provider<TrainingServiceImpl> trainingServiceProvider) {
    this.module = module;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public TrainingService get() {
    return provideInstance(module, trainingServiceProvider);
  }

  public static TrainingService provideInstance(TrainingModule module,
      Provider<TrainingServiceImpl> trainingServiceProvider) {
    return proxyProvideTrainingService(module, trainingServiceProvider.get());
  }

  public static TrainingModule_ProvideTrainingServiceFactory create(TrainingModule module,
      Provider<TrainingServiceImpl> trainingServiceProvider) {
    return new TrainingModule_ProvideTrainingServiceFactory(module, trainingServiceProvider);
  }

  public static TrainingService proxyProvideTrainingService(TrainingModule instance,
      TrainingServiceImpl trainingService) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so every caller of get() or provideInstance receives a non-null service.
    return Preconditions.checkNotNull(instance.provideTrainingService(trainingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
