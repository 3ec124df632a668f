/*
 * Fills an already built EditHomePresenter: injectMembers reads a lifecycle provider, context,
 * CommonService and CircleService from four Providers and stores them, the first two through
 * BasePresenter_MembersInjector and the service fields through the static setters below.
 * EditHomePresenter_Factory calls those same setters after construction, so adding a service field
 * means a new setter here and a call in both injectMembers and the factory.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditHomePresenter_MembersInjector implements MembersInjector<EditHomePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<CircleService> circleServiceProvider;

  public EditHomePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<EditHomePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    return new EditHomePresenter_MembersInjector(lifecycleProvider, contextProvider, commonServiceProvider, circleServiceProvider);
  }

  @Override
  public void injectMembers(EditHomePresenter instance) {
    // All four Providers are read on each call, so repeated injection replaces every field.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  /**
   * Writes the field directly, so the field has to stay visible within this package.
   */
  public static void injectCommonService(EditHomePresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }

  /**
   * Shared by injectMembers and EditHomePresenter_Factory.provideInstance.
   */
  public static void injectCircleService(EditHomePresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }
}
