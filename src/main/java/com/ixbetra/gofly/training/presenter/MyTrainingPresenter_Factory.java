/*
 * Supplies MyTrainingPresenter instances. get() delegates to the static provideInstance with the
 * stored providers, and provideInstance creates the presenter with its no-argument constructor,
 * then sets the lifecycle provider, context and TrainingService. A fresh presenter comes back from
 * every call, since no instance is kept.
 */
package com.ixbetra.gofly.training.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTrainingPresenter_Factory implements Factory<MyTrainingPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public MyTrainingPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<TrainingService> trainingServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public MyTrainingPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  /**
   * Callable without a factory object. Every provider is read once for the one presenter it
   * returns.
   */
  public static MyTrainingPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<TrainingService> trainingServiceProvider) {
    MyTrainingPresenter instance = newMyTrainingPresenter();
    // Base-class fields go in before the subclass field, the sequence JSR-330 requires and the one
    // injectMembers repeats.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MyTrainingPresenter_MembersInjector.injectTrainingService(instance, trainingServiceProvider.get());
    return instance;
  }

  public static MyTrainingPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<TrainingService> trainingServiceProvider) {
    return new MyTrainingPresenter_Factory(lifecycleProvider, contextProvider, trainingServiceProvider);
  }

  /**
   * Requires a no-argument presenter constructor that is reachable from this package.
   */
  public static MyTrainingPresenter newMyTrainingPresenter() {
    return new MyTrainingPresenter();
  }
}
