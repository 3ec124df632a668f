/*
 * Fills in the dependencies of a GameOrgPresenter that already exists. The lifecycle provider and
 * the context are set through the base presenter's injector, and the GameService is written into
 * the presenter's own field. The three providers are kept for the life of the injector, and each
 * injectMembers call asks every one of them for a value again.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameOrgPresenter_MembersInjector implements MembersInjector<GameOrgPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GameOrgPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  public static MembersInjector<GameOrgPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GameOrgPresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(GameOrgPresenter instance) {
    // The two base presenter members are set first and the game service last.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectGameService(instance, gameServiceProvider.get());
  }

  /**
   * This is static, so callers can set the field without an injector instance. It assigns whatever
   * is passed, null included.
   */
  public static void injectGameService(GameOrgPresenter instance, GameService gameService) {
    instance.gameService = gameService;
  }
}
