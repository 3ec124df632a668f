/*
 * Injects an already constructed HistoryGamePresenter. The lifecycle provider and context go into
 * the base presenter's fields, and the GameService goes into the presenter's own field. The static
 * injectGameService is also called by HistoryGamePresenter_Factory.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryGamePresenter_MembersInjector implements MembersInjector<HistoryGamePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public HistoryGamePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  public static MembersInjector<HistoryGamePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new HistoryGamePresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(HistoryGamePresenter instance) {
    // Each provider is read once per call. Whether the same object comes back on a later call
    // depends on the binding behind the provider.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectGameService(instance, gameServiceProvider.get());
  }

  /**
   * Direct field assignment. The gameService field therefore has to be accessible from this
   * package.
   */
  public static void injectGameService(HistoryGamePresenter instance, GameService gameService) {
    instance.gameService = gameService;
  }
}
