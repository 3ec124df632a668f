/*
 * Creates CreateGroupPresenter objects for Dagger. get() hands its four Providers to
 * provideInstance, which calls the no-argument constructor and then sets, in order, the lifecycle
 * provider and context through BasePresenter_MembersInjector and the CommonService and
 * CircleService through CreateGroupPresenter_MembersInjector. Because both paths use the same
 * static setters, this factory and that injector write the fields identically.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupPresenter_Factory implements Factory<CreateGroupPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<CircleService> circleServiceProvider;

  public CreateGroupPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public CreateGroupPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, commonServiceProvider, circleServiceProvider);
  }

  public static CreateGroupPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    CreateGroupPresenter instance = new CreateGroupPresenter();
    // Each Provider is asked once per presenter; if any get() throws, the partly filled instance
    // is never returned.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CreateGroupPresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    CreateGroupPresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static CreateGroupPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    // Wraps the Providers without calling them, so no dependency is resolved until get() runs.
    return new CreateGroupPresenter_Factory(lifecycleProvider, contextProvider, commonServiceProvider, circleServiceProvider);
  }

  /**
   * Gives back a presenter with all four fields unset, for callers that inject members on their
   * own.
   */
  public static CreateGroupPresenter newCreateGroupPresenter() {
    return new CreateGroupPresenter();
  }
}
