/*
 * Creates GameJudgePresenter objects: get passes the stored lifecycle, Context and GameService
 * providers to provideInstance, which constructs the presenter without arguments and fills its
 * fields afterwards. Each get draws a fresh value from every provider, so whether services are
 * shared depends on how those providers are scoped.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameJudgePresenter_Factory implements Factory<GameJudgePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GameJudgePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GameJudgePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static GameJudgePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    GameJudgePresenter instance = new GameJudgePresenter();
    // The two base presenter fields are written before the subclass field, in the order lifecycle,
    // then context.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Writes gameService through GameJudgePresenter_MembersInjector's static method, the same
    // setter used by injectMembers.
    GameJudgePresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static GameJudgePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GameJudgePresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * Builds an uninjected presenter; lifecycle provider, Context and gameService are not set by
   * this method.
   */
  public static GameJudgePresenter newGameJudgePresenter() {
    return new GameJudgePresenter();
  }
}
