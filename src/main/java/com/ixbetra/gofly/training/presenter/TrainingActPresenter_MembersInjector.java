/*
 * Injects dependencies into a TrainingActPresenter that was built elsewhere rather than through
 * its factory. injectMembers reads each of the three providers once. It writes the base
 * presenter's lifecycle provider and Context first, then the training service. The training
 * service goes through the static injectTrainingService, which the factory calls as well, so both
 * paths assign the field the same way.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingActPresenter_MembersInjector implements MembersInjector<TrainingActPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public TrainingActPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  public static MembersInjector<TrainingActPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new TrainingActPresenter_MembersInjector(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  @Override
  public void injectMembers(TrainingActPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Only this field belongs to TrainingActPresenter itself; the two fields above go through the
    // base presenter's helper.
    injectTrainingService(instance, trainingServiceProvider.get());
  }

  public static void injectTrainingService(TrainingActPresenter instance,
      TrainingService trainingService) {
    // Plain field write, so trainingService must be visible to this package, and calling this
    // again overwrites the earlier value.
    instance.trainingService = trainingService;
  }
}
