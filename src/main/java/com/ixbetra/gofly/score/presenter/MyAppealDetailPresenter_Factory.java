/*
 * Builds MyAppealDetailPresenter instances for Dagger through field injection. Each get creates a
 * presenter with the no-argument constructor. It then sets the lifecycle provider and context
 * declared on the base presenter, and finally the ScoreService. The three providers are kept from
 * construction and queried anew on every call, so this factory caches nothing and each get returns
 * a distinct presenter. newMyAppealDetailPresenter returns a presenter with none of those fields
 * set.
 */
package com.ixbetra.gofly.score.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAppealDetailPresenter_Factory implements Factory<MyAppealDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public MyAppealDetailPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  @Override
  public MyAppealDetailPresenter get() {
    // Forwards the stored providers to the static method, so instance and static callers share one
    // construction path.
    return provideInstance(lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  public static MyAppealDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    // The constructor takes no dependencies; everything the presenter needs arrives through the
    // injector calls that follow.
    MyAppealDetailPresenter instance = new MyAppealDetailPresenter();
    // Base-class fields are set first and scoreService last, the same order
    // MyAppealDetailPresenter_MembersInjector.injectMembers uses, so both paths leave the
    // presenter in the same state.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Reuses the injector's static setter, so the direct write to scoreService exists in a single
    // place.
    MyAppealDetailPresenter_MembersInjector.injectScoreService(
        instance, scoreServiceProvider.get());
    return instance;
  }

  public static MyAppealDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new MyAppealDetailPresenter_Factory(
        lifecycleProvider, contextProvider, scoreServiceProvider);
  }

  /**
   * The returned presenter has lifecycle provider, context and scoreService all unset until a
   * members injector runs on it.
   */
  public static MyAppealDetailPresenter newMyAppealDetailPresenter() {
    return new MyAppealDetailPresenter();
  }
}
