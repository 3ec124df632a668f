/*
 * Sets the injectable fields on a UserHomePresenter that already exists. injectMembers fetches a
 * value from each of the three Providers. It passes the first two to the base presenter's injector
 * and writes the circle service through injectCircleService. The factory uses that static helper
 * too, so the service is assigned the same way no matter how the presenter was created.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomePresenter_MembersInjector implements MembersInjector<UserHomePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public UserHomePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<UserHomePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new UserHomePresenter_MembersInjector(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Each call reads the providers afresh, so repeating it replaces the presenter's existing
   * dependencies.
   */
  @Override
  public void injectMembers(UserHomePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  /**
   * Assigns straight to the presenter's field, which requires that field to be reachable from this
   * package. A null value is not rejected.
   */
  public static void injectCircleService(UserHomePresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }
}
