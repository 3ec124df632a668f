/*
 * Fills the injectable fields of a MyCollectionTrainingAgencyPresenter that already exists.
 * injectMembers takes one value from each stored provider, writes the lifecycle provider and
 * context through BasePresenter_MembersInjector, and then writes the TrainingService through its
 * own static setter. The presenter's factory calls that same setter, so both paths set the field
 * the same way.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionTrainingAgencyPresenter_MembersInjector implements MembersInjector<MyCollectionTrainingAgencyPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public MyCollectionTrainingAgencyPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  /**
   * Returns only the MembersInjector interface, so callers see just injectMembers.
   */
  public static MembersInjector<MyCollectionTrainingAgencyPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new MyCollectionTrainingAgencyPresenter_MembersInjector(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  /**
   * A second call reads every provider again and overwrites the fields with whatever the providers
   * return then.
   */
  @Override
  public void injectMembers(MyCollectionTrainingAgencyPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectTrainingService(instance, trainingServiceProvider.get());
  }

  /**
   * The field is written directly, which compiles only because trainingService is not private and
   * this class is in the presenter's package.
   */
  public static void injectTrainingService(MyCollectionTrainingAgencyPresenter instance,
      TrainingService trainingService) {
    instance.trainingService = trainingService;
  }
}
