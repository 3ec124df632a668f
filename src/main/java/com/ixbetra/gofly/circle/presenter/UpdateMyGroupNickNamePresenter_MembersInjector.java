/*
 * Injects the dependencies of an UpdateMyGroupNickNamePresenter that has already been constructed.
 * Each injectMembers call resolves the three providers once, writing the base-class fields before
 * circleService. UpdateMyGroupNickNamePresenter_Factory calls the static injectCircleService
 * helper too, so the field is set identically on both paths.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateMyGroupNickNamePresenter_MembersInjector implements MembersInjector<UpdateMyGroupNickNamePresenter> {
  /**
   * Stored unresolved so one injector can serve many instances, fetching values on every call.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public UpdateMyGroupNickNamePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<UpdateMyGroupNickNamePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new UpdateMyGroupNickNamePresenter_MembersInjector(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * A provider that throws partway leaves earlier fields assigned and later fields unchanged.
   */
  @Override
  public void injectMembers(UpdateMyGroupNickNamePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, which requires circleService to be visible from
   * this package.
   */
  public static void injectCircleService(UpdateMyGroupNickNamePresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }
}
