/*
 * Creates injected HistoryGamePresenter instances. Each get call builds a new presenter and sets
 * the lifecycle provider and context through the base presenter's injector. It then sets the
 * GameService through HistoryGamePresenter_MembersInjector. The providers passed to the
 * constructor or to create are kept, and they are queried for every instance.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryGamePresenter_Factory implements Factory<HistoryGamePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public HistoryGamePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public HistoryGamePresenter get() {
    // Hands the stored providers to provideInstance, so the logic is also callable statically
    // without a factory.
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static HistoryGamePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    HistoryGamePresenter instance = new HistoryGamePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The service is injected last, after both base presenter members are in place.
    HistoryGamePresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static HistoryGamePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new HistoryGamePresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * Builds the presenter without injecting anything, so all three of its fields keep their
   * defaults.
   */
  public static HistoryGamePresenter newHistoryGamePresenter() {
    return new HistoryGamePresenter();
  }
}
