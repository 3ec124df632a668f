/*
 * Creates PlayerScoreDetailPresenter instances for Dagger with field injection. Each get
 * constructs a presenter with the no-argument constructor. It then injects the lifecycle provider
 * and context declared on the base presenter, and lastly the ScoreService. All three values are
 * fetched from their providers on every call, so no presenter is reused between calls. The static
 * provideInstance holds the sequence that get relies on, and newPlayerScoreDetailPresenter builds
 * a presenter without injecting anything.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerScoreDetailPresenter_Factory
    implements Factory<PlayerScoreDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public PlayerScoreDetailPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  @Override
  public PlayerScoreDetailPresenter get() {
    // Hands the stored providers to the static method so both instance and static callers follow
    // the same steps.
    return provideInstance(lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  public static PlayerScoreDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    // The empty constructor is used; dependencies come only from the injection calls below.
    PlayerScoreDetailPresenter instance = new PlayerScoreDetailPresenter();
    // Base presenter fields are written first and scoreService afterwards, matching
    // PlayerScoreDetailPresenter_MembersInjector.injectMembers.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Calls the injector's static setter, keeping the scoreService write in one place.
    PlayerScoreDetailPresenter_MembersInjector.injectScoreService(
        instance, scoreServiceProvider.get());
    return instance;
  }

  public static PlayerScoreDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new PlayerScoreDetailPresenter_Factory(
        lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * The presenter returned here has its lifecycle provider, context and scoreService unset.
   */
  public static PlayerScoreDetailPresenter newPlayerScoreDetailPresenter() {
    return new PlayerScoreDetailPresenter();
  }
}
