/*
 * Sets the injectable fields on an existing MyScoreItemPresenter for Dagger. injectMembers asks
 * each stored provider for a value and applies them in order: the lifecycle provider and context
 * through BasePresenter_MembersInjector, then scoreService directly. The static injectScoreService
 * is shared with MyScoreItemPresenter_Factory, which calls it while building new presenters.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScoreItemPresenter_MembersInjector
    implements MembersInjector<MyScoreItemPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public MyScoreItemPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  public static MembersInjector<MyScoreItemPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new MyScoreItemPresenter_MembersInjector(
        lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * Providers are queried on every call, so repeated injection overwrites earlier values.
   */
  @Override
  public void injectMembers(MyScoreItemPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The score service is injected after the base presenter's fields.
    injectScoreService(instance, scoreServiceProvider.get());
  }

  public static void injectScoreService(MyScoreItemPresenter instance, ScoreService scoreService) {
    // Writes the field directly; scoreService must be accessible from this package, and the
    // argument is stored as passed.
    instance.scoreService = scoreService;
  }
}
