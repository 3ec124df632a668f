/*
 * Injects all four dependencies into an existing ExaminationAddPresenter. It stores providers for
 * the lifecycle provider, context, license service and common service. injectMembers asks each
 * provider once per call and writes the results: base-class fields through
 * BasePresenter_MembersInjector, then the two subclass fields through the static setters
 * injectLicenseService and injectCommonService. The factory uses the same setters.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminationAddPresenter_MembersInjector implements MembersInjector<ExaminationAddPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public ExaminationAddPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  /**
   * Static entry point. The providers are only bound here and are resolved later in injectMembers.
   */
  public static MembersInjector<ExaminationAddPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new ExaminationAddPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(ExaminationAddPresenter instance) {
    // Inherited members first, then licenseService, then commonService, matching provideInstance
    // so both paths produce the same state.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
  }

  /**
   * Direct field write, so licenseService cannot be private. The value is not checked.
   */
  public static void injectLicenseService(ExaminationAddPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }

  /**
   * Same contract as injectLicenseService: commonService must be package-visible, and the value is
   * stored unchecked.
   */
  public static void injectCommonService(ExaminationAddPresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }
}
