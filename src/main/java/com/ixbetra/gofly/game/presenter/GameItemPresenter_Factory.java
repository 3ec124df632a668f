/*
 * Produces GameItemPresenter objects. The factory stores providers for the lifecycle, Context and
 * GameService; get hands them to provideInstance, which calls the no-argument constructor and then
 * assigns the three values by field injection. Each call returns a distinct presenter and draws
 * one value from every provider.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameItemPresenter_Factory implements Factory<GameItemPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GameItemPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GameItemPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static GameItemPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    GameItemPresenter instance = new GameItemPresenter();
    // Inherited fields are assigned first, lifecycle before context, through the base presenter's
    // injector.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The gameService field is set through GameItemPresenter_MembersInjector so this path and
    // injectMembers share one setter.
    GameItemPresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static GameItemPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GameItemPresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * Returns a presenter with no dependencies injected; this method sets none of the three fields.
   */
  public static GameItemPresenter newGameItemPresenter() {
    return new GameItemPresenter();
  }
}
