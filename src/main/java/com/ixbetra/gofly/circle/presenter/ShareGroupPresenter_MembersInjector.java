/*
 * Injects a ShareGroupPresenter's dependencies into an existing instance. injectMembers asks each
 * provider for one value per call and writes the base-class fields before circleService.
 * ShareGroupPresenter_Factory reuses the static injectCircleService helper, keeping both paths
 * consistent.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareGroupPresenter_MembersInjector implements MembersInjector<ShareGroupPresenter> {
  /**
   * Stored unresolved so that every injectMembers call fetches new values.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public ShareGroupPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<ShareGroupPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new ShareGroupPresenter_MembersInjector(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * A provider failure stops injection partway, leaving earlier fields set and later ones
   * unchanged.
   */
  @Override
  public void injectMembers(ShareGroupPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  /**
   * Direct field assignment with no null check; whatever is passed, including null, ends up in
   * circleService.
   */
  public static void injectCircleService(ShareGroupPresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }
}
