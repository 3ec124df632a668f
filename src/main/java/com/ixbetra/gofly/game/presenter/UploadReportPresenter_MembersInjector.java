/*
 * Fills the injectable fields of an UploadReportPresenter that already exists instead of creating
 * one. injectMembers takes a lifecycle provider, a context and a common service from the stored
 * providers and writes them in that order. UploadReportPresenter_Factory also calls the static
 * injectCommonService directly after it builds an instance.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadReportPresenter_MembersInjector implements MembersInjector<UploadReportPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonService> commonServiceProvider;

  public UploadReportPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<UploadReportPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, 
      Provider<CommonService> commonServiceProvider) {
    return new UploadReportPresenter_MembersInjector(lifecycleProvider, contextProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(UploadReportPresenter instance) {
    // Each call queries every provider again, so injecting the same presenter twice overwrites all
    // three fields with the providers' current values.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
  }

  public static void injectCommonService(UploadReportPresenter instance,
      CommonService commonService) {
    // Assigns the field directly, so commonService must be reachable from this package. A null
    // argument is stored as given, with no check.
    instance.commonService = commonService;
  }
}
