/*
 * Injects fields into an existing MyAppealDetailPresenter for Dagger. injectMembers pulls one
 * value from each of the three providers and writes it: the lifecycle provider and context go
 * through BasePresenter_MembersInjector, then scoreService is set directly. The static
 * injectScoreService is also called by MyAppealDetailPresenter_Factory, so the field write is
 * shared between injecting into an existing object and building a new one.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAppealDetailPresenter_MembersInjector
    implements MembersInjector<MyAppealDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public MyAppealDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  public static MembersInjector<MyAppealDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new MyAppealDetailPresenter_MembersInjector(
        lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * Each call queries the providers again, so injecting the same presenter twice overwrites its
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(MyAppealDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectScoreService(instance, scoreServiceProvider.get());
  }

  public static void injectScoreService(
      MyAppealDetailPresenter instance, ScoreService scoreService) {
    // Plain field assignment, so scoreService must be visible within this package; the value is
    // stored exactly as given.
    instance.scoreService = scoreService;
  }
}
