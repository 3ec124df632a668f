/*
 * Injects fields into a GameDetailPresenter that already exists. Each injectMembers call draws a
 * lifecycle provider, a Context and a GameService from the stored providers and writes them in
 * that order, base-class fields first through BasePresenter_MembersInjector and then gameService
 * through the static injectGameService, which GameDetailPresenter_Factory also calls.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameDetailPresenter_MembersInjector implements MembersInjector<GameDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GameDetailPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  public static MembersInjector<GameDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GameDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(GameDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The subclass field comes last, after both inherited fields are assigned.
    injectGameService(instance, gameServiceProvider.get());
  }

  /**
   * Assigns the service straight to the field; null is accepted and repeat calls replace the
   * previous service.
   */
  public static void injectGameService(GameDetailPresenter instance, GameService gameService) {
    instance.gameService = gameService;
  }
}
