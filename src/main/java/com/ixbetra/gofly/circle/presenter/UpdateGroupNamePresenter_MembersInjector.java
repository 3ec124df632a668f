/*
 * Injects the dependencies of an UpdateGroupNamePresenter that has already been constructed. Each
 * injectMembers call resolves the three providers once, assigning the base-class fields before
 * circleService. UpdateGroupNamePresenter_Factory calls the static injectCircleService helper too,
 * so the field is written the same way on both paths.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateGroupNamePresenter_MembersInjector implements MembersInjector<UpdateGroupNamePresenter> {
  /**
   * Kept unresolved so one injector can be applied repeatedly, fetching values on each call.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public UpdateGroupNamePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<UpdateGroupNamePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new UpdateGroupNamePresenter_MembersInjector(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * When a provider throws midway, already-assigned fields remain and the rest keep their prior
   * values.
   */
  @Override
  public void injectMembers(UpdateGroupNamePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so circleService must be reachable from this
   * package.
   */
  public static void injectCircleService(UpdateGroupNamePresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }
}
