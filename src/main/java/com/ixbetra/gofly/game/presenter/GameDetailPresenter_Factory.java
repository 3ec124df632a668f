/*
 * Creates GameDetailPresenter objects: get forwards the three stored providers to provideInstance,
 * which builds the presenter with its no-argument constructor and sets lifecycle provider, Context
 * and GameService one after another. Every get pulls a value from each provider, so scoping of
 * those bindings decides what is shared between presenters.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDetailPresenter_Factory implements Factory<GameDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GameDetailPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GameDetailPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static GameDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    GameDetailPresenter instance = new GameDetailPresenter();
    // Lifecycle and Context belong to the base presenter and are set through
    // BasePresenter_MembersInjector before the subclass field.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Uses GameDetailPresenter_MembersInjector's static setter so the gameService field is written
    // in one place for both the factory and the injector.
    GameDetailPresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static GameDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GameDetailPresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * Constructs a presenter without any injection; its lifecycle provider, Context and gameService
   * fields are not set by this method.
   */
  public static GameDetailPresenter newGameDetailPresenter() {
    return new GameDetailPresenter();
  }
}
