/*
 * Produces GameSchedulePresenter objects on demand. Each get call constructs a new presenter and
 * fills the base lifecycle provider and context first. It then sets the GameService through
 * GameSchedulePresenter_MembersInjector's static setter. The providers are held as final fields
 * and are only read when an instance is built.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameSchedulePresenter_Factory implements Factory<GameSchedulePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  /**
   * Providers are stored without checks, so a null one fails only when get first asks it for a
   * value.
   */
  public GameSchedulePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GameSchedulePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static GameSchedulePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    // A fresh presenter is made per call and filled in a fixed order: lifecycle provider, context,
    // then GameService.
    GameSchedulePresenter instance = new GameSchedulePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    GameSchedulePresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static GameSchedulePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GameSchedulePresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * The presenter comes back uninjected, with none of its three fields set by this method.
   */
  public static GameSchedulePresenter newGameSchedulePresenter() {
    return new GameSchedulePresenter();
  }
}
