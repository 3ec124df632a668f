/*
 * Provides the GameService binding: get passes the stored module and a GameServiceImpl drawn from
 * its provider to the module's provideGameService, and returns that result as the service. The
 * module is fixed at construction, while the implementation is fetched from the provider on each
 * get.
 */
package com.ixbetra.gofly.game.di.module;

import com.ixbetra.gofly.game.service.GameService;
import com.ixbetra.gofly.game.service.impl.GameServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameModule_ProvideGameServiceFactory implements Factory<GameService> {
  private final GameModule module;

  private final Provider<GameServiceImpl> gameServiceProvider;

  public GameModule_ProvideGameServiceFactory(GameModule module,
      Provider<GameServiceImpl> gameServiceProvider) {
    this.module = module;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GameService get() {
    return provideInstance(module, gameServiceProvider);
  }

  public static GameService provideInstance(GameModule module,
      Provider<GameServiceImpl> gameServiceProvider) {
    // The implementation is resolved first, then handed to the module, which decides what
    // GameService object to expose.
    return proxyProvideGameService(module, gameServiceProvider.get());
  }

  public static GameModule_ProvideGameServiceFactory create(GameModule module,
      Provider<GameServiceImpl> gameServiceProvider) {
    return new GameModule_ProvideGameServiceFactory(module, gameServiceProvider);
  }

  public static GameService proxyProvideGameService(GameModule instance, GameServiceImpl gameService) {
    // A null from provideGameService makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideGameService(gameService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
