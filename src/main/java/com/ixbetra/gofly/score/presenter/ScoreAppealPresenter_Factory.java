/*
 * Builds a ScoreAppealPresenter and wires it in one step. get() delegates to the static
 * provideInstance, which calls the no-argument constructor and then fills the lifecycle provider,
 * Context and ScoreService from the three stored Providers. The field writes reuse the static
 * helpers of BasePresenter_MembersInjector and ScoreAppealPresenter_MembersInjector, so building
 * through the factory and injecting later assign the fields the same way.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreAppealPresenter_Factory implements Factory<ScoreAppealPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public ScoreAppealPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  @Override
  public ScoreAppealPresenter get() {
    // Each call constructs a new presenter, because nothing is cached in this factory.
    return provideInstance(lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  public static ScoreAppealPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    ScoreAppealPresenter instance = new ScoreAppealPresenter();
    // Base-class fields are set first and the subclass service last, the same order that
    // ScoreAppealPresenter_MembersInjector.injectMembers uses.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ScoreAppealPresenter_MembersInjector.injectScoreService(instance, scoreServiceProvider.get());
    return instance;
  }

  public static ScoreAppealPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new ScoreAppealPresenter_Factory(lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * Returns a presenter whose lifecycle provider, Context and ScoreService are still unset until a
   * members injector fills them.
   */
  public static ScoreAppealPresenter newScoreAppealPresenter() {
    return new ScoreAppealPresenter();
  }
}
