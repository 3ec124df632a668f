/*
 * Fills the fields of an existing PlayerScoreDetailPresenter for Dagger. injectMembers takes one
 * value from each provider stored at construction. It writes the lifecycle provider and context
 * through BasePresenter_MembersInjector, then scoreService. The static injectScoreService is also
 * used by PlayerScoreDetailPresenter_Factory, so new and existing presenters receive their score
 * service through the same assignment.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerScoreDetailPresenter_MembersInjector
    implements MembersInjector<PlayerScoreDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public PlayerScoreDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  public static MembersInjector<PlayerScoreDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new PlayerScoreDetailPresenter_MembersInjector(
        lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * Providers are read again on every call, so injecting twice replaces the earlier field values.
   */
  @Override
  public void injectMembers(PlayerScoreDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The score service is injected only after the base presenter's fields.
    injectScoreService(instance, scoreServiceProvider.get());
  }

  public static void injectScoreService(
      PlayerScoreDetailPresenter instance, ScoreService scoreService) {
    // Writes the field directly, so it must be accessible from this package; the value is kept
    // exactly as passed.
    instance.scoreService = scoreService;
  }
}
