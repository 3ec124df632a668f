/*
 * Builds SportTypePresenter objects for dependency injection. get() hands off to provideInstance,
 * which calls the no-argument constructor and then sets three fields from three providers. The
 * lifecycle provider and context go through BasePresenter_MembersInjector, and the GameService
 * goes through SportTypePresenter_MembersInjector.injectGameService.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportTypePresenter_Factory implements Factory<SportTypePresenter> {
  /**
   * Providers are stored rather than their values, so nothing is fetched until get() runs.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public SportTypePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public SportTypePresenter get() {
    // Each call builds a new presenter and asks every provider again; whether dependencies are
    // shared depends on the providers' own bindings.
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static SportTypePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    SportTypePresenter instance = new SportTypePresenter();
    // Base fields are set before GameService, the same order
    // SportTypePresenter_MembersInjector.injectMembers uses.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SportTypePresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static SportTypePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new SportTypePresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * None of the three fields is set here; the caller must inject them before use.
   */
  public static SportTypePresenter newSportTypePresenter() {
    return new SportTypePresenter();
  }
}
