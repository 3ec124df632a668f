/*
 * Fills the dependencies of an AgencyListPresenter that already exists. The BasePresenter injector
 * sets the lifecycle provider and Context, and injectTrainingService assigns the service field
 * directly. AgencyListPresenter_Factory reuses the static injectTrainingService, so a presenter
 * built by the factory and one injected here end up wired identically.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencyListPresenter_MembersInjector implements MembersInjector<AgencyListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public AgencyListPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  public static MembersInjector<AgencyListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new AgencyListPresenter_MembersInjector(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  /**
   * Each call fetches from all three providers again, so injecting the same instance a second time
   * overwrites its existing dependencies.
   */
  @Override
  public void injectMembers(AgencyListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectTrainingService(instance, trainingServiceProvider.get());
  }

  /**
   * The field is written directly, which works only because it is visible inside this package. A
   * null argument is assigned without any check.
   */
  public static void injectTrainingService(AgencyListPresenter instance,
      TrainingService trainingService) {
    instance.trainingService = trainingService;
  }
}
