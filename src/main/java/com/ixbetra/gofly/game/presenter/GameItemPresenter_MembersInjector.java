/*
 * Sets the dependencies of an existing GameItemPresenter. injectMembers pulls a lifecycle
 * provider, Context and GameService from the providers held since construction, writing the two
 * inherited fields through BasePresenter_MembersInjector and then gameService through
 * injectGameService. That static method is also what GameItemPresenter_Factory uses when it builds
 * a presenter itself.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameItemPresenter_MembersInjector implements MembersInjector<GameItemPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GameItemPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  public static MembersInjector<GameItemPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GameItemPresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(GameItemPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Called last, after the base presenter fields are in place.
    injectGameService(instance, gameServiceProvider.get());
  }

  /**
   * Direct field write with no check: a null service is stored, and calling again overwrites the
   * field.
   */
  public static void injectGameService(GameItemPresenter instance, GameService gameService) {
    instance.gameService = gameService;
  }
}
