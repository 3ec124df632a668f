/*
 * Builds TrainingActPresenter objects by constructing each with its no-argument constructor and
 * then filling three fields from providers. get() hands the stored providers to provideInstance.
 * provideInstance sets the lifecycle provider and the Android Context through
 * BasePresenter_MembersInjector, then the training service through the static helper of
 * TrainingActPresenter_MembersInjector. create wraps the three providers in a reusable factory,
 * while newTrainingActPresenter skips injection entirely.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingActPresenter_Factory implements Factory<TrainingActPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public TrainingActPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public TrainingActPresenter get() {
    // Nothing is cached here, so each call yields a fresh presenter and calls get() once on every
    // provider.
    return provideInstance(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  public static TrainingActPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    // Fields are set only after construction, so the presenter's constructor can't rely on any
    // injected value.
    TrainingActPresenter instance = new TrainingActPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingActPresenter_MembersInjector.injectTrainingService(instance, trainingServiceProvider.get());
    return instance;
  }

  public static TrainingActPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new TrainingActPresenter_Factory(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  /**
   * Returns a presenter with no fields injected, so a caller must inject members itself, for
   * example through TrainingActPresenter_MembersInjector.
   */
  public static TrainingActPresenter newTrainingActPresenter() {
    return new TrainingActPresenter();
  }
}
