/*
 * Injects the three fields of a UserApplyPresenter that has already been constructed.
 * injectMembers pulls one value from each stored Provider. It hands the lifecycle provider and
 * context to the base presenter's injector and the circle service to the static
 * injectCircleService. The factory calls that same static method, so both construction paths set
 * the service identically.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserApplyPresenter_MembersInjector implements MembersInjector<UserApplyPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public UserApplyPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<UserApplyPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new UserApplyPresenter_MembersInjector(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Calling this again on the same presenter overwrites all three fields with new values from the
   * providers.
   */
  @Override
  public void injectMembers(UserApplyPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be visible from this package. A null
   * argument is stored as given, with no check.
   */
  public static void injectCircleService(UserApplyPresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }
}
