/*
 * Creates TrainingDetailPresenter instances with the same three dependencies the other training
 * presenters take: a lifecycle provider, an Android Context and a TrainingService. get() forwards
 * to provideInstance, which constructs the presenter. It fills the two base-presenter fields
 * through BasePresenter_MembersInjector, then the training service through
 * TrainingDetailPresenter_MembersInjector.injectTrainingService. create builds a factory around
 * the providers, and newTrainingDetailPresenter returns a bare object.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingDetailPresenter_Factory implements Factory<TrainingDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public TrainingDetailPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public TrainingDetailPresenter get() {
    // Two get() calls give two distinct presenters, each holding whatever the providers hand back
    // at that moment.
    return provideInstance(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  public static TrainingDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    // Construction comes before injection, so the fields are unset while the constructor runs.
    TrainingDetailPresenter instance = new TrainingDetailPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingDetailPresenter_MembersInjector.injectTrainingService(instance, trainingServiceProvider.get());
    return instance;
  }

  public static TrainingDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new TrainingDetailPresenter_Factory(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  /**
   * No injection happens here; the fields stay as the constructor leaves them until someone
   * injects them.
   */
  public static TrainingDetailPresenter newTrainingDetailPresenter() {
    return new TrainingDetailPresenter();
  }
}
