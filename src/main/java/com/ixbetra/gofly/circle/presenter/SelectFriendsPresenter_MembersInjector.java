/*
 * Injects the three dependencies of a SelectFriendsPresenter that already exists. Each
 * injectMembers call resolves every provider once, writing the base-class fields first and
 * circleService last. The static injectCircleService helper is shared with
 * SelectFriendsPresenter_Factory, so both paths assign the field the same way.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFriendsPresenter_MembersInjector implements MembersInjector<SelectFriendsPresenter> {
  /**
   * Unresolved providers, which let one injector be applied to any number of presenters.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public SelectFriendsPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<SelectFriendsPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new SelectFriendsPresenter_MembersInjector(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * If a provider throws, earlier assignments remain on the instance and later fields are left
   * untouched.
   */
  @Override
  public void injectMembers(SelectFriendsPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check, which requires circleService to be visible from
   * this package.
   */
  public static void injectCircleService(SelectFriendsPresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }
}
