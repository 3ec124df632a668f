/*
 * Creates MyAppealListPresenter objects for Dagger through field injection. get builds a new
 * presenter with the empty constructor. It then sets the lifecycle provider and context declared
 * on the base presenter, and finally the ScoreService. All three stored providers are queried
 * again on each get, so every call yields a separate presenter. The static provideInstance holds
 * the whole path; get only forwards its fields, and create wires the providers into a factory.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAppealListPresenter_Factory implements Factory<MyAppealListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public MyAppealListPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  @Override
  public MyAppealListPresenter get() {
    // Delegates to the static method so the same construction steps serve both callers.
    return provideInstance(lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  public static MyAppealListPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    // No constructor arguments; every dependency is supplied afterwards by the setter calls below.
    MyAppealListPresenter instance = new MyAppealListPresenter();
    // Base-class fields go in before scoreService, matching the order in
    // MyAppealListPresenter_MembersInjector.injectMembers.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Uses the injector's static setter, so the scoreService field write is shared by factory and
    // injector.
    MyAppealListPresenter_MembersInjector.injectScoreService(
        instance, scoreServiceProvider.get());
    return instance;
  }

  public static MyAppealListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new MyAppealListPresenter_Factory(
        lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * Returns a presenter whose lifecycle provider, context and scoreService are all still unset.
   */
  public static MyAppealListPresenter newMyAppealListPresenter() {
    return new MyAppealListPresenter();
  }
}
