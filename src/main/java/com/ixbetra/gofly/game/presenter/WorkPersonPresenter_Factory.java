/*
 * Produces WorkPersonPresenter objects with their dependencies in place. get passes the stored
 * providers to provideInstance, which creates a new presenter and fills the base lifecycle
 * provider and context. It then sets the game service through WorkPersonPresenter_MembersInjector.
 * create is a static entry point that only wraps the same three providers in a new factory.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPersonPresenter_Factory implements Factory<WorkPersonPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public WorkPersonPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public WorkPersonPresenter get() {
    // Each call yields a new presenter, since provideInstance always constructs one; whether the
    // services are shared depends only on the providers.
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static WorkPersonPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, 
      Provider<GameService> gameServiceProvider) {
    WorkPersonPresenter instance = new WorkPersonPresenter();
    // Base fields go in first and the game service last, the same order
    // WorkPersonPresenter_MembersInjector.injectMembers follows.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    WorkPersonPresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static WorkPersonPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, 
      Provider<GameService> gameServiceProvider) {
    return new WorkPersonPresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * This presenter has no lifecycle provider, context or game service set; injectMembers or the
   * static inject methods must be applied before those fields hold values.
   */
  public static WorkPersonPresenter newWorkPersonPresenter() {
    return new WorkPersonPresenter();
  }
}
