/*
 * Injects the lifecycle provider, Context and ScoreService into a ScoreAppealPresenter created
 * elsewhere. injectMembers reads each Provider once per call and hands the values to the
 * base-presenter helpers and to injectScoreService. ScoreAppealPresenter_Factory also calls the
 * static injectScoreService, so both paths write the field identically.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreAppealPresenter_MembersInjector implements MembersInjector<ScoreAppealPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public ScoreAppealPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  public static MembersInjector<ScoreAppealPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new ScoreAppealPresenter_MembersInjector(lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  @Override
  public void injectMembers(ScoreAppealPresenter instance) {
    // Providers are queried in field order. If one of them throws, the fields after it are left as
    // they were.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectScoreService(instance, scoreServiceProvider.get());
  }

  public static void injectScoreService(ScoreAppealPresenter instance,
      ScoreService scoreService) {
    // There is no null check, so whatever the provider returned, null included, replaces the
    // current value.
    instance.scoreService = scoreService;
  }
}
