/*
 * Fills the dependencies of a CourseSourceDetailPresenter that already exists. The lifecycle
 * provider and Context are set by the BasePresenter injector, and the training service by a direct
 * field write. CourseSourceDetailPresenter_Factory also uses the static injectTrainingService,
 * which keeps the factory path and the injector path in agreement about how the service field is
 * set.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSourceDetailPresenter_MembersInjector implements MembersInjector<CourseSourceDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public CourseSourceDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  public static MembersInjector<CourseSourceDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new CourseSourceDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  /**
   * All three providers are queried on every call, so re-injecting a presenter swaps in whatever
   * values they return at that moment.
   */
  @Override
  public void injectMembers(CourseSourceDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectTrainingService(instance, trainingServiceProvider.get());
  }

  /**
   * The field is assigned directly, which works only because it is visible from this package.
   * Passing null leaves the presenter with a null service.
   */
  public static void injectTrainingService(CourseSourceDetailPresenter instance,
      TrainingService trainingService) {
    instance.trainingService = trainingService;
  }
}
