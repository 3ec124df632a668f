/*
 * Fills the dependency fields of a TicketBookingPresenter that already exists. injectMembers takes
 * one value from each of three providers. It sets the lifecycle provider and context through
 * BasePresenter_MembersInjector, then sets the GameService through the static injectGameService.
 * The matching factory also calls that method after constructing a presenter itself.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketBookingPresenter_MembersInjector implements MembersInjector<TicketBookingPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public TicketBookingPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  public static MembersInjector<TicketBookingPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new TicketBookingPresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(TicketBookingPresenter instance) {
    // Providers are asked again on every call, so injecting the same instance twice overwrites its
    // fields with whatever the providers return then.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectGameService(instance, gameServiceProvider.get());
  }

  public static void injectGameService(TicketBookingPresenter instance,
      GameService gameService) {
    // This is a direct field write, so gameService must stay visible within this package; a null
    // argument is stored unchanged.
    instance.gameService = gameService;
  }
}
