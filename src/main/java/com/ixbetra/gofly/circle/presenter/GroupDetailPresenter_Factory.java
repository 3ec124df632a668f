/*
 * Builds GroupDetailPresenter objects that need four dependencies: a lifecycle provider and a
 * Context for the base class, plus a CommonService and a CircleService. get() passes all four
 * stored providers to the static provideInstance. provideInstance constructs the presenter and
 * calls each provider once. It sets the base-class fields through BasePresenter_MembersInjector,
 * then the two services through the static setters of GroupDetailPresenter_MembersInjector.
 * CommonService is set before CircleService, the same order injectMembers uses.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Provider for the CommonService dependency, which this presenter takes in addition to
   * CircleService.
   */
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<CircleService> circleServiceProvider;

  public GroupDetailPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public GroupDetailPresenter get() {
    // A new presenter is built on every call; the factory keeps no reference to it.
    return provideInstance(lifecycleProvider, contextProvider, commonServiceProvider, circleServiceProvider);
  }

  public static GroupDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    GroupDetailPresenter instance = new GroupDetailPresenter();
    // Base-class state (lifecycle, then context) is set before either service field.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The two service fields are written in the same order as in injectMembers, so a presenter
    // made here ends up in the same state as one injected later.
    GroupDetailPresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    GroupDetailPresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static GroupDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    // Static equivalent of the constructor; the four providers are stored as given.
    return new GroupDetailPresenter_Factory(lifecycleProvider, contextProvider, commonServiceProvider, circleServiceProvider);
  }

  /**
   * Returns a presenter with none of the four fields injected; they must be supplied before the
   * presenter relies on them.
   */
  public static GroupDetailPresenter newGroupDetailPresenter() {
    return new GroupDetailPresenter();
  }
}
