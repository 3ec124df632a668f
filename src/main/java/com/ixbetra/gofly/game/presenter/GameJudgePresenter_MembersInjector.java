/*
 * Injects fields into an already built GameJudgePresenter. injectMembers takes one value from each
 * stored provider and assigns lifecycle provider and Context through
 * BasePresenter_MembersInjector, then GameService through the static injectGameService, which
 * GameJudgePresenter_Factory also uses. The providers are fixed at construction and queried on
 * each call.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameJudgePresenter_MembersInjector implements MembersInjector<GameJudgePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GameJudgePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  public static MembersInjector<GameJudgePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GameJudgePresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(GameJudgePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The subclass field is assigned only after both inherited fields.
    injectGameService(instance, gameServiceProvider.get());
  }

  /**
   * Assigns the field directly; no null check is made, and a later call replaces the stored
   * service.
   */
  public static void injectGameService(GameJudgePresenter instance, GameService gameService) {
    instance.gameService = gameService;
  }
}
