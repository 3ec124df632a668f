/*
 * Sets the repository field of an existing GameServiceImpl from a stored provider. The static
 * injectRepository is also what GameServiceImpl_Factory calls right after it constructs an
 * instance.
 */
package com.ixbetra.gofly.game.service.impl;

import com.ixbetra.gofly.game.data.repository.GameRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameServiceImpl_MembersInjector implements MembersInjector<GameServiceImpl> {
  private final Provider<GameRepository> repositoryProvider;

  public GameServiceImpl_MembersInjector(Provider<GameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GameServiceImpl> create(
      Provider<GameRepository> repositoryProvider) {
    return new GameServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GameServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GameServiceImpl instance, GameRepository repository) {
    // Assigns the field directly, so repository must be visible to this package. A null repository
    // is stored as given.
    instance.repository = repository;
  }
}
