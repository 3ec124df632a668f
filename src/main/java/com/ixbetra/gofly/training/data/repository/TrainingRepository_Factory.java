/*
 * Supplies TrainingRepository objects through Dagger's Factory interface. create() returns one
 * shared factory, and get(), provideInstance() and newTrainingRepository() each build a new
 * repository that needs no dependencies.
 */
package com.ixbetra.gofly.training.data.repository;

import dagger.internal.Factory;

public final class TrainingRepository_Factory implements Factory<TrainingRepository> {
  /**
   * The factory holds no state, so a single instance serves every caller.
   */
  private static final TrainingRepository_Factory INSTANCE = new TrainingRepository_Factory();

  @Override
  public TrainingRepository get() {
    return provideInstance();
  }

  public static TrainingRepository provideInstance() {
    return new TrainingRepository();
  }

  public static TrainingRepository_Factory create() {
    return INSTANCE;
  }

  public static TrainingRepository newTrainingRepository() {
    return new TrainingRepository();
  }
}
