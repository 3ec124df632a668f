/*
 * Builds MyHomePresenter objects for Dagger. Each get() call constructs a fresh presenter and
 * fills its four dependencies from the stored providers. The lifecycle provider and context are
 * written first, through BasePresenter_MembersInjector. The circle and common services follow,
 * through MyHomePresenter_MembersInjector, in the same order that injectMembers uses. Nothing is
 * cached, so each call yields a new presenter and asks every provider for a value once.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomePresenter_Factory implements Factory<MyHomePresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved when the factory is
   * built and each get() asks them again.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public MyHomePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  /**
   * Delegates to the static provideInstance, so the same construction steps are also reachable
   * without a factory object.
   */
  @Override
  public MyHomePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider, commonServiceProvider);
  }

  public static MyHomePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // The constructor takes no arguments; every dependency arrives afterwards by field assignment
    // on the new object.
    MyHomePresenter instance = new MyHomePresenter();
    // If any provider's get() throws, the exception leaves this method and the partly filled
    // presenter is never returned to the caller.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MyHomePresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    MyHomePresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the four providers; no dependency is fetched until get()
   * runs.
   */
  public static MyHomePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new MyHomePresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider, commonServiceProvider);
  }

  /**
   * Returns a presenter with no dependencies injected here; a caller using it must fill them
   * itself, for example via MyHomePresenter_MembersInjector.
   */
  public static MyHomePresenter newMyHomePresenter() {
    return new MyHomePresenter();
  }
}
