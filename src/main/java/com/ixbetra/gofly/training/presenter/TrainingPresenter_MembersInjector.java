/*
 * Injects the lifecycle provider, Context and TrainingService into a TrainingPresenter that
 * already exists. injectMembers pulls one value from each stored provider. It delegates the two
 * base-presenter fields to BasePresenter_MembersInjector and sets trainingService through the
 * static injectTrainingService. TrainingPresenter_Factory calls that same helper after building a
 * fresh presenter.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingPresenter_MembersInjector implements MembersInjector<TrainingPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public TrainingPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  public static MembersInjector<TrainingPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new TrainingPresenter_MembersInjector(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  @Override
  public void injectMembers(TrainingPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Injected after the base fields, so code reacting to the base fields can't yet see the
    // service.
    injectTrainingService(instance, trainingServiceProvider.get());
  }

  public static void injectTrainingService(TrainingPresenter instance,
      TrainingService trainingService) {
    // Field is written directly, so it must be visible to this package, and a later call replaces
    // the value.
    instance.trainingService = trainingService;
  }
}
