/*
 * Builds UpdateGroupNamePresenter objects for Dagger from three providers. Each get() call
 * constructs a new presenter. It fills the lifecycle provider and context via
 * BasePresenter_MembersInjector, then circleService via UpdateGroupNamePresenter_MembersInjector,
 * the same sequence that injector's injectMembers follows.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGroupNamePresenter_Factory implements Factory<UpdateGroupNamePresenter> {
  /**
   * Providers rather than resolved values, so each get() requests them again.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public UpdateGroupNamePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  /**
   * Delegates to provideInstance, so the factory and the static path build presenters identically.
   */
  @Override
  public UpdateGroupNamePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static UpdateGroupNamePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    // Starts from the no-argument constructor; the fields are only filled by the injection calls
    // below.
    UpdateGroupNamePresenter instance = new UpdateGroupNamePresenter();
    // If a provider throws here or below, the exception escapes and the unfinished presenter is
    // discarded.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    UpdateGroupNamePresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  /**
   * Records the providers; no dependency is resolved until get().
   */
  public static UpdateGroupNamePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new UpdateGroupNamePresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Returns an uninjected presenter, leaving its dependencies for the caller to set.
   */
  public static UpdateGroupNamePresenter newUpdateGroupNamePresenter() {
    return new UpdateGroupNamePresenter();
  }
}
