/*
 * Creates EditHomePresenter objects for Dagger: get() forwards four Providers to provideInstance,
 * which constructs the presenter and then sets the lifecycle provider, context, CommonService and
 * CircleService, in that order. Field writes go through the static setters of
 * BasePresenter_MembersInjector and EditHomePresenter_MembersInjector, so this factory and that
 * injector leave a presenter in the same state.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditHomePresenter_Factory implements Factory<EditHomePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<CircleService> circleServiceProvider;

  public EditHomePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public EditHomePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, commonServiceProvider, circleServiceProvider);
  }

  public static EditHomePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    // Nothing is injected until the constructor returns, so the constructor cannot use any of the
    // four dependencies.
    EditHomePresenter instance = new EditHomePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // If a Provider's get() throws here or below, the partly filled presenter is never returned.
    EditHomePresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    EditHomePresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static EditHomePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    return new EditHomePresenter_Factory(lifecycleProvider, contextProvider, commonServiceProvider, circleServiceProvider);
  }

  public static EditHomePresenter newEditHomePresenter() {
    // Skips all injection; the returned presenter has none of its four fields set.
    return new EditHomePresenter();
  }
}
