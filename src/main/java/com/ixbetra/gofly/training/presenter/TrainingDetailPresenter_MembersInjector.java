/*
 * Fills the dependencies of an existing TrainingDetailPresenter. injectMembers takes one value
 * from each stored provider and sets the lifecycle provider and Context through the base
 * presenter's injector. It then sets trainingService through its own static helper.
 * TrainingDetailPresenter_Factory uses that same helper, so the field is assigned identically
 * whether the presenter comes from the factory or is injected afterwards.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingDetailPresenter_MembersInjector implements MembersInjector<TrainingDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public TrainingDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  public static MembersInjector<TrainingDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new TrainingDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  @Override
  public void injectMembers(TrainingDetailPresenter instance) {
    // Every injectMembers call asks each provider for a value again, so injecting the same
    // presenter twice may swap in different objects.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectTrainingService(instance, trainingServiceProvider.get());
  }

  public static void injectTrainingService(TrainingDetailPresenter instance,
      TrainingService trainingService) {
    // Direct assignment with no check, so whatever service the caller passes, null included, is
    // stored as is.
    instance.trainingService = trainingService;
  }
}
