/*
 * Injects dependencies into an existing MyScorePresenter for Dagger. injectMembers fetches one
 * value from each provider held since construction. It sets the lifecycle provider and context
 * through BasePresenter_MembersInjector, then scoreService. injectScoreService is static so
 * MyScorePresenter_Factory can reuse the same field write for presenters it creates.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScorePresenter_MembersInjector
    implements MembersInjector<MyScorePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public MyScorePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  public static MembersInjector<MyScorePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new MyScorePresenter_MembersInjector(
        lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * Each call pulls fresh values from the providers and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(MyScorePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // scoreService is set last, after the base presenter's fields.
    injectScoreService(instance, scoreServiceProvider.get());
  }

  public static void injectScoreService(MyScorePresenter instance, ScoreService scoreService) {
    // Direct assignment to a field visible within this package; the given value, null included, is
    // stored as is.
    instance.scoreService = scoreService;
  }
}
