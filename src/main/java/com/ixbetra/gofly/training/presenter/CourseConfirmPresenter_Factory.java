/*
 * Produces CourseConfirmPresenter objects with every dependency set. provideInstance runs the
 * no-argument constructor, injects the lifecycle provider and Context through the BasePresenter
 * injector, and then sets the training service through CourseConfirmPresenter_MembersInjector.
 * get() delegates to provideInstance, so each call builds a new presenter from new provider
 * values. Only the presenter returned by provideInstance has all three fields set.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseConfirmPresenter_Factory implements Factory<CourseConfirmPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public CourseConfirmPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public CourseConfirmPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  public static CourseConfirmPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    // Construction takes no arguments, and all dependencies are set afterward by field writes, so
    // none is present while the constructor runs.
    CourseConfirmPresenter instance = new CourseConfirmPresenter();
    // The base-class lifecycle provider and Context are set before the training service, which is
    // the same order injectMembers follows.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CourseConfirmPresenter_MembersInjector.injectTrainingService(instance, trainingServiceProvider.get());
    return instance;
  }

  public static CourseConfirmPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new CourseConfirmPresenter_Factory(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  /**
   * Gives a presenter with nothing injected, so the caller must inject its members before any
   * method uses the training service or Context.
   */
  public static CourseConfirmPresenter newCourseConfirmPresenter() {
    return new CourseConfirmPresenter();
  }
}
