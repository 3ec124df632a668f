/*
 * Builds a fully injected GamePersonPresenter each time get is called. The presenter is made with
 * its no-argument constructor. Then the lifecycle provider and context are set through the base
 * presenter's injector, and the GameService through the person presenter's own injector. The
 * providers are stored once and asked for new values for every instance.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePersonPresenter_Factory implements Factory<GamePersonPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GamePersonPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GamePersonPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static GamePersonPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    // Each call makes a new presenter, and the factory keeps no reference to it, so two get calls
    // never return the same object.
    GamePersonPresenter instance = new GamePersonPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Reuses the members injector's static setter, so the field is written the same way here as
    // when an existing presenter is injected.
    GamePersonPresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static GamePersonPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GamePersonPresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * Returns a bare presenter whose lifecycle provider, context and game service are all left
   * unset.
   */
  public static GamePersonPresenter newGamePersonPresenter() {
    return new GamePersonPresenter();
  }
}
