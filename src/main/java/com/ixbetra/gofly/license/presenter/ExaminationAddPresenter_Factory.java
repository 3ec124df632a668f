/*
 * Builds ExaminationAddPresenter objects for the Dagger graph. Unlike the other presenters in this
 * package, it needs a fourth dependency, a CommonService. get() passes all four providers to the
 * static provideInstance. That method constructs the presenter, sets the lifecycle provider and
 * context via BasePresenter_MembersInjector, then sets licenseService and commonService via
 * ExaminationAddPresenter_MembersInjector. create() builds the factory.
 * newExaminationAddPresenter() constructs the object with nothing injected.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationAddPresenter_Factory implements Factory<ExaminationAddPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  /**
   * The extra dependency this presenter needs beyond the license service. Adding or removing a
   * dependency means changing the constructor, provideInstance, create and the MembersInjector
   * together.
   */
  private final Provider<CommonService> commonServiceProvider;

  public ExaminationAddPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public ExaminationAddPresenter get() {
    // Each call builds a separate presenter from fresh provider lookups.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider, commonServiceProvider);
  }

  public static ExaminationAddPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    ExaminationAddPresenter instance = new ExaminationAddPresenter();
    // Base-class fields are set first, then the two subclass fields, in the same order as
    // injectMembers.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ExaminationAddPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    // commonService is written last. Any logic that reads both services must run after
    // provideInstance returns, not in the constructor.
    ExaminationAddPresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  /**
   * Parameter order must match the constructor's, since the arguments are passed straight through.
   */
  public static ExaminationAddPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new ExaminationAddPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider, commonServiceProvider);
  }

  /**
   * Returns a presenter without any of the four fields injected.
   */
  public static ExaminationAddPresenter newExaminationAddPresenter() {
    return new ExaminationAddPresenter();
  }
}
