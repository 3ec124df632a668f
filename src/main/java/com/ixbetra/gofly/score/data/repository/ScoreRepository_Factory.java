/*
 * Creates ScoreRepository objects that take no dependencies. create always returns the same single
 * factory, while get and provideInstance build a new repository on every call.
 */
package com.ixbetra.gofly.score.data.repository;

import dagger.internal.Factory;

public final class ScoreRepository_Factory implements Factory<ScoreRepository> {
  private static final ScoreRepository_Factory INSTANCE = new ScoreRepository_Factory();

  @Override
  public ScoreRepository get() {
    return provideInstance();
  }

  public static ScoreRepository provideInstance() {
    return new ScoreRepository();
  }

  public static ScoreRepository_Factory create() {
    return INSTANCE;
  }

  public static ScoreRepository newScoreRepository() {
    return new ScoreRepository();
  }
}
