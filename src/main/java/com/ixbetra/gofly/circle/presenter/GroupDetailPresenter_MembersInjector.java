/*
 * Fills the four injectable fields of an existing GroupDetailPresenter, reading each value from
 * its provider when injectMembers runs. The lifecycle provider and Context go into the base class
 * through BasePresenter_MembersInjector. After them come commonService and then circleService,
 * each through its own static setter. GroupDetailPresenter_Factory calls these same setters, so
 * both creation paths write the fields identically.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailPresenter_MembersInjector implements MembersInjector<GroupDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Source of the CommonService value; read again on every injection.
   */
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<CircleService> circleServiceProvider;

  public GroupDetailPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<GroupDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    return new GroupDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, commonServiceProvider, circleServiceProvider);
  }

  @Override
  public void injectMembers(GroupDetailPresenter instance) {
    // Order: lifecycle provider, context, commonService, circleService, so the base-class fields
    // are set before either service.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Provider values are fetched now, so a later injection may receive different service objects
    // if the providers are not shared.
    injectCommonService(instance, commonServiceProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  public static void injectCommonService(GroupDetailPresenter instance,
      CommonService commonService) {
    // Assigns the field directly with no checks; it must be visible to this package, and null is
    // stored unchanged.
    instance.commonService = commonService;
  }

  public static void injectCircleService(GroupDetailPresenter instance,
      CircleService circleService) {
    // Same as injectCommonService but for circleService; repeated calls replace the earlier value.
    instance.circleService = circleService;
  }
}
