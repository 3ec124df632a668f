/*
 * Fills the dependency fields of a PlayerScoreListPresenter that already exists: a lifecycle
 * provider, an Android Context and a ScoreService. Each value is pulled from its own Provider at
 * the moment injectMembers runs. The two base-presenter fields go through
 * BasePresenter_MembersInjector, and only the score service is assigned in this class.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerScoreListPresenter_MembersInjector implements MembersInjector<PlayerScoreListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public PlayerScoreListPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  public static MembersInjector<PlayerScoreListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new PlayerScoreListPresenter_MembersInjector(lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  @Override
  public void injectMembers(PlayerScoreListPresenter instance) {
    // The base-class fields are filled before the subclass field. If one Provider throws, the
    // fields after it stay unset.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectScoreService(instance, scoreServiceProvider.get());
  }

  /**
   * The field is written directly, which works because the presenter is in the same package. There
   * is no null check, so a null scoreService is stored as it is.
   */
  public static void injectScoreService(PlayerScoreListPresenter instance,
      ScoreService scoreService) {
    instance.scoreService = scoreService;
  }
}
