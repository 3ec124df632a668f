/*
 * Builds MyScorePresenter objects for Dagger by constructor call plus field injection. get creates
 * the presenter and sets the base presenter's lifecycle provider and context. It then sets the
 * ScoreService, drawing each value from its provider at that moment. The factory keeps only the
 * three providers, so each get creates a separate presenter. provideInstance is static and holds
 * the full sequence, create wires a factory, and newMyScorePresenter returns an uninjected
 * presenter.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyScorePresenter_Factory implements Factory<MyScorePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public MyScorePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  @Override
  public MyScorePresenter get() {
    // Forwards to the static method, keeping one construction path.
    return provideInstance(lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  public static MyScorePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    // Built with no arguments; dependencies are supplied by the setters that follow.
    MyScorePresenter instance = new MyScorePresenter();
    // The base-class fields come before scoreService, the same sequence
    // MyScorePresenter_MembersInjector.injectMembers follows.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Shares the injector's static setter for the scoreService field.
    MyScorePresenter_MembersInjector.injectScoreService(
        instance, scoreServiceProvider.get());
    return instance;
  }

  public static MyScorePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new MyScorePresenter_Factory(lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * Returns a presenter on which no field injection has been performed.
   */
  public static MyScorePresenter newMyScorePresenter() {
    return new MyScorePresenter();
  }
}
