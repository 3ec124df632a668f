/*
 * Fills the injectable fields of an already constructed MyAppealListPresenter for Dagger.
 * injectMembers reads one value from each provider held since construction and sets the fields in
 * a fixed order. The lifecycle provider and context go through BasePresenter_MembersInjector, then
 * scoreService is set. injectScoreService is public and static so MyAppealListPresenter_Factory
 * can reuse the same field write when it builds new presenters.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAppealListPresenter_MembersInjector
    implements MembersInjector<MyAppealListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public MyAppealListPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  public static MembersInjector<MyAppealListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new MyAppealListPresenter_MembersInjector(
        lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * Every call fetches fresh values from the providers, replacing any fields set by an earlier
   * injection.
   */
  @Override
  public void injectMembers(MyAppealListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The scoreService field is written last, after the base presenter's fields.
    injectScoreService(instance, scoreServiceProvider.get());
  }

  public static void injectScoreService(MyAppealListPresenter instance, ScoreService scoreService) {
    // Direct field assignment, which needs scoreService to be reachable from this package; null is
    // stored unchanged.
    instance.scoreService = scoreService;
  }
}
