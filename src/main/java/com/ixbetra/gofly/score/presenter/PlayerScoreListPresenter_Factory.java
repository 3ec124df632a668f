/*
 * Builds PlayerScoreListPresenter objects for Dagger through field injection. get creates a
 * presenter with the no-argument constructor. It then sets the base presenter's lifecycle provider
 * and context and finally the ScoreService, pulling each from its provider at call time. The
 * factory holds only the three providers, so every get yields a distinct presenter. create wires
 * those providers into a factory, and newPlayerScoreListPresenter returns a presenter with no
 * fields injected.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerScoreListPresenter_Factory implements Factory<PlayerScoreListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public PlayerScoreListPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  @Override
  public PlayerScoreListPresenter get() {
    // Delegates to the static method so there is a single construction path.
    return provideInstance(lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  public static PlayerScoreListPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    // Created with no arguments; all dependencies arrive through the setter calls after it.
    PlayerScoreListPresenter instance = new PlayerScoreListPresenter();
    // The base-class lifecycle provider and context are set before scoreService.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Relies on the injector class's static setter for the scoreService field instead of assigning
    // it here.
    PlayerScoreListPresenter_MembersInjector.injectScoreService(
        instance, scoreServiceProvider.get());
    return instance;
  }

  public static PlayerScoreListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new PlayerScoreListPresenter_Factory(
        lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * The returned presenter has lifecycle provider, context and scoreService all unset.
   */
  public static PlayerScoreListPresenter newPlayerScoreListPresenter() {
    return new PlayerScoreListPresenter();
  }
}
