/*
 * Injects the dependencies of a WorkPersonPresenter built elsewhere. injectMembers draws a
 * lifecycle provider, a context and a game service from the stored providers, fills the first two
 * through BasePresenter_MembersInjector and sets the third through injectGameService.
 * WorkPersonPresenter_Factory reuses that static method after constructing its own instances.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkPersonPresenter_MembersInjector implements MembersInjector<WorkPersonPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public WorkPersonPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  public static MembersInjector<WorkPersonPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, 
      Provider<GameService> gameServiceProvider) {
    return new WorkPersonPresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(WorkPersonPresenter instance) {
    // Providers are queried on every call, so repeated injection replaces each field with the
    // value the provider returns at that time.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectGameService(instance, gameServiceProvider.get());
  }

  public static void injectGameService(WorkPersonPresenter instance, GameService gameService) {
    // Direct field write, so gameService must be visible within this package. A null service is
    // stored as given, without any check.
    instance.gameService = gameService;
  }
}
