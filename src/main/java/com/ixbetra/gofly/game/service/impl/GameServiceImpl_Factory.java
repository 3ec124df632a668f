/*
 * Creates GameServiceImpl objects. get forwards to provideInstance, which builds a new instance
 * and sets its repository from the stored provider through
 * GameServiceImpl_MembersInjector.injectRepository. newGameServiceImpl skips the injection and
 * returns an instance whose repository is still unset.
 */
package com.ixbetra.gofly.game.service.impl;

import com.ixbetra.gofly.game.data.repository.GameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameServiceImpl_Factory implements Factory<GameServiceImpl> {
  private final Provider<GameRepository> repositoryProvider;

  public GameServiceImpl_Factory(Provider<GameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GameServiceImpl get() {
    return provideInstance(repositoryProvider);
  }

  public static GameServiceImpl provideInstance(Provider<GameRepository> repositoryProvider) {
    // A new service is built on every call; only the repository can be shared, and only if its
    // provider returns the same object.
    GameServiceImpl instance = new GameServiceImpl();
    GameServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GameServiceImpl_Factory create(Provider<GameRepository> repositoryProvider) {
    return new GameServiceImpl_Factory(repositoryProvider);
  }

  public static GameServiceImpl newGameServiceImpl() {
    return new GameServiceImpl();
  }
}
