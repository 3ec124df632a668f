/*
 * Supplies TrainingPresenter objects. get() passes the three stored providers to provideInstance,
 * which creates the presenter and sets the base presenter's lifecycle provider and Context through
 * BasePresenter_MembersInjector. It then sets the training service with
 * TrainingPresenter_MembersInjector.injectTrainingService. The static provideInstance and create
 * let callers build a presenter or a factory without holding an instance of this class.
 * newTrainingPresenter gives an uninjected instance.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPresenter_Factory implements Factory<TrainingPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public TrainingPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public TrainingPresenter get() {
    // A new presenter is built on each call, with each provider queried once.
    return provideInstance(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  public static TrainingPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    TrainingPresenter instance = new TrainingPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The training service is set last, after both base fields, which matches the order used by
    // injectMembers.
    TrainingPresenter_MembersInjector.injectTrainingService(instance, trainingServiceProvider.get());
    return instance;
  }

  public static TrainingPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new TrainingPresenter_Factory(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  /**
   * The returned presenter has none of its three dependencies set.
   */
  public static TrainingPresenter newTrainingPresenter() {
    return new TrainingPresenter();
  }
}
