/*
 * Injects dependencies into an existing GameSchedulePresenter. The lifecycle provider and context
 * are handed to the base presenter's injector, and the GameService is set directly on the
 * presenter. The factory for this presenter calls the static injectGameService here rather than
 * writing the field itself.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameSchedulePresenter_MembersInjector implements MembersInjector<GameSchedulePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GameSchedulePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  /**
   * Only wraps the three providers. No values are fetched until injectMembers runs.
   */
  public static MembersInjector<GameSchedulePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GameSchedulePresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(GameSchedulePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Runs after the two base members, so by the time the service is set the presenter already has
    // its lifecycle provider and context.
    injectGameService(instance, gameServiceProvider.get());
  }

  /**
   * Assigns the passed service with no checks. Calling it again replaces the earlier value.
   */
  public static void injectGameService(GameSchedulePresenter instance, GameService gameService) {
    instance.gameService = gameService;
  }
}
