/*
 * Fills the injectable fields of a MyHomePresenter that has already been constructed.
 * injectMembers resolves each of the four providers once per call and writes the results.
 * Base-class fields go first, through BasePresenter_MembersInjector, then circleService and
 * commonService through the static helpers here. MyHomePresenter_Factory calls those same helpers,
 * so both paths set the fields identically.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHomePresenter_MembersInjector implements MembersInjector<MyHomePresenter> {
  /**
   * Kept as providers, so one injector can serve many presenters, with every injectMembers call
   * fetching values anew.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public MyHomePresenter_MembersInjector(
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
   * Only wraps the providers; no value is requested until injectMembers is called.
   */
  public static MembersInjector<MyHomePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new MyHomePresenter_MembersInjector(lifecycleProvider, contextProvider, circleServiceProvider, commonServiceProvider);
  }

  /**
   * If a provider throws partway, fields assigned before it stay set and the later ones keep
   * whatever the presenter already held.
   */
  @Override
  public void injectMembers(MyHomePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
  }

  /**
   * A direct field write with no null check. Because it reaches the field from another class,
   * circleService cannot be private in MyHomePresenter.
   */
  public static void injectCircleService(MyHomePresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }

  /**
   * Same direct write as injectCircleService, for commonService; whatever value is passed, null
   * included, is stored.
   */
  public static void injectCommonService(MyHomePresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }
}
