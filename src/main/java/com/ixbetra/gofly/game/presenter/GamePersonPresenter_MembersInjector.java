/*
 * Injects an existing GamePersonPresenter from three stored providers. The lifecycle provider and
 * context go into the base presenter's fields, and the GameService goes into the subclass field.
 * The static injectGameService setter is shared with GamePersonPresenter_Factory.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamePersonPresenter_MembersInjector implements MembersInjector<GamePersonPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GamePersonPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  public static MembersInjector<GamePersonPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GamePersonPresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(GamePersonPresenter instance) {
    // If a provider throws here, the fields after it stay unset, because the three assignments run
    // one after another with nothing to undo them.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectGameService(instance, gameServiceProvider.get());
  }

  /**
   * Called by injectMembers and by the factory. It writes the field directly, so the field must be
   * visible within this package.
   */
  public static void injectGameService(GamePersonPresenter instance, GameService gameService) {
    instance.gameService = gameService;
  }
}
