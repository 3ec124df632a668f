/*
 * Injects an existing MyGameItemDetailPresenter with its three dependencies. injectMembers takes
 * one value from each provider, passes the lifecycle provider and context to the base presenter's
 * static injectors, and sets the game service through injectGameService. The detail presenter
 * factory calls that same static method after construction, so field injection and
 * constructor-side wiring assign the game service identically.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGameItemDetailPresenter_MembersInjector implements MembersInjector<MyGameItemDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public MyGameItemDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  public static MembersInjector<MyGameItemDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new MyGameItemDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(MyGameItemDetailPresenter instance) {
    // Each invocation reads every provider again, so injecting the same presenter twice replaces
    // its game service with the newer provider result.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectGameService(instance, gameServiceProvider.get());
  }

  public static void injectGameService(MyGameItemDetailPresenter instance,
      GameService gameService) {
    // Written straight into the field, which therefore cannot be private; a null service is stored
    // without complaint.
    instance.gameService = gameService;
  }
}
