/*
 * Fills the dependencies of an existing UpdateGroupNoticePresenter. injectMembers requests one
 * value from each provider per call, writing the base-class fields first and circleService last.
 * The static injectCircleService helper is shared with UpdateGroupNoticePresenter_Factory, so both
 * paths assign the field the same way.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateGroupNoticePresenter_MembersInjector implements MembersInjector<UpdateGroupNoticePresenter> {
  /**
   * Unresolved providers, letting each injectMembers call fetch fresh values.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public UpdateGroupNoticePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<UpdateGroupNoticePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new UpdateGroupNoticePresenter_MembersInjector(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * If a provider throws, fields set before it stay assigned and the later ones are not touched.
   */
  @Override
  public void injectMembers(UpdateGroupNoticePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  /**
   * Direct write with no null check; a null argument is stored as is.
   */
  public static void injectCircleService(UpdateGroupNoticePresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }
}
