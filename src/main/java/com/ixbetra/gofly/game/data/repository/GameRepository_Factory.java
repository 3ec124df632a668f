/*
 * Supplies GameRepository objects through one shared factory; get, provideInstance and
 * newGameRepository each build a new repository with the no-argument constructor.
 */
package com.ixbetra.gofly.game.data.repository;

import dagger.internal.Factory;

public final class GameRepository_Factory implements Factory<GameRepository> {
  private static final GameRepository_Factory INSTANCE = new GameRepository_Factory();

  @Override
  public GameRepository get() {
    return provideInstance();
  }

  public static GameRepository provideInstance() {
    return new GameRepository();
  }

  /**
   * Returns the single INSTANCE on every call, since the factory keeps no fields that differ
   * between callers.
   */
  public static GameRepository_Factory create() {
    return INSTANCE;
  }

  public static GameRepository newGameRepository() {
    return new GameRepository();
  }
}
