/*
 * Produces MyScoreItemPresenter instances for Dagger using field injection. get builds a presenter
 * with the no-argument constructor. It then injects the base presenter's lifecycle provider and
 * context, and finally the ScoreService, taking each value from its provider at call time. The
 * providers are stored once and never cached, so each get gives a new presenter. create is the
 * static entry that wires the providers, and newMyScoreItemPresenter skips injection entirely.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyScoreItemPresenter_Factory implements Factory<MyScoreItemPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public MyScoreItemPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  @Override
  public MyScoreItemPresenter get() {
    // Passes the stored providers to the static path so both routes build presenters identically.
    return provideInstance(lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  public static MyScoreItemPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    // The presenter is constructed before any provider is asked for a value.
    MyScoreItemPresenter instance = new MyScoreItemPresenter();
    // Sets the lifecycle provider and context defined on the base presenter before the
    // score-specific field, the same order as MyScoreItemPresenter_MembersInjector.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Reuses the injector's static setter so the scoreService write is not duplicated here.
    MyScoreItemPresenter_MembersInjector.injectScoreService(
        instance, scoreServiceProvider.get());
    return instance;
  }

  public static MyScoreItemPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new MyScoreItemPresenter_Factory(
        lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * The result has no lifecycle provider, context or scoreService until a members injector is run
   * on it.
   */
  public static MyScoreItemPresenter newMyScoreItemPresenter() {
    return new MyScoreItemPresenter();
  }
}
