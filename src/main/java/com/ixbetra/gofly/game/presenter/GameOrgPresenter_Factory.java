/*
 * Builds GameOrgPresenter objects. The factory keeps three providers; get sends them to
 * provideInstance, which calls the no-argument constructor and then writes lifecycle provider,
 * Context and GameService into the presenter's fields. Each get returns a separate presenter and
 * pulls one value from each provider.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameOrgPresenter_Factory implements Factory<GameOrgPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GameOrgPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GameOrgPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static GameOrgPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    GameOrgPresenter instance = new GameOrgPresenter();
    // Base presenter fields are written first, in the same lifecycle then context order used by
    // the other presenter factories.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The gameService field is set via GameOrgPresenter_MembersInjector's static setter.
    GameOrgPresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static GameOrgPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GameOrgPresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * Returns a presenter with none of its three fields assigned by this method.
   */
  public static GameOrgPresenter newGameOrgPresenter() {
    return new GameOrgPresenter();
  }
}
