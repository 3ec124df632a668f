/*
 * Builds a UserApplyPresenter and fills in its dependencies from three Dagger Providers. The
 * no-argument constructor runs first. Then the lifecycle provider and context are set through the
 * base presenter's injector, and the circle service through this presenter's own members injector.
 * get() passes the stored providers to the static provideInstance, so the instance path and the
 * static path construct and inject in the same way. create only wraps the providers in a new
 * factory.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserApplyPresenter_Factory implements Factory<UserApplyPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public UserApplyPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  /**
   * Each call builds a new presenter, because provideInstance always runs the constructor. Its
   * three dependencies are whatever the providers return at that moment.
   */
  @Override
  public UserApplyPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static UserApplyPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    UserApplyPresenter instance = new UserApplyPresenter();
    // The base-class fields are set before the subclass field, which is the same order the members
    // injector uses. A provider that throws here leaves a partly injected presenter that is never
    // returned.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Reuses the injector's static helper rather than writing the field here, so the factory and
    // the injector assign the circle service in one place.
    UserApplyPresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static UserApplyPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new UserApplyPresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Returns a presenter with none of the three dependencies set. Fill them through
   * provideInstance's steps or through the members injector before code reads them.
   */
  public static UserApplyPresenter newUserApplyPresenter() {
    return new UserApplyPresenter();
  }
}
