/*
 * Produces MyCollectionTrainingPresenter instances on demand. get() forwards the stored lifecycle,
 * context and TrainingService providers to provideInstance, which creates the presenter with its
 * no-argument constructor and injects the three values in turn. No instance is cached, so every
 * get() call returns a separate presenter.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectionTrainingPresenter_Factory implements Factory<MyCollectionTrainingPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  /**
   * Keeps the providers as they are. Calling them is deferred until a presenter is actually
   * requested.
   */
  public MyCollectionTrainingPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public MyCollectionTrainingPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  /**
   * A static entry point that works without a factory object. It reads one value from each
   * provider for the single presenter it builds.
   */
  public static MyCollectionTrainingPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    MyCollectionTrainingPresenter instance = newMyCollectionTrainingPresenter();
    // Base-class members are set first and the subclass's TrainingService last. JSR-330 requires
    // this order, and injectMembers uses the same sequence.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MyCollectionTrainingPresenter_MembersInjector.injectTrainingService(instance, trainingServiceProvider.get());
    return instance;
  }

  public static MyCollectionTrainingPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new MyCollectionTrainingPresenter_Factory(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  /**
   * Needs a no-argument constructor on the presenter that is visible from this package.
   */
  public static MyCollectionTrainingPresenter newMyCollectionTrainingPresenter() {
    return new MyCollectionTrainingPresenter();
  }
}
