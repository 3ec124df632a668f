/*
 * Fills the five injectable fields of an ApplyDeltaLicensePresenter that already exists.
 * injectMembers sets the base presenter's lifecycle provider and Context, then licenseService,
 * userService and commonService, taking one value from each provider per call. The three static
 * inject methods are also called by ApplyDeltaLicensePresenter_Factory, so field assignment
 * follows the same code whether the presenter is built by the factory or injected afterwards.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.license.service.LicenseService;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDeltaLicensePresenter_MembersInjector implements MembersInjector<ApplyDeltaLicensePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public ApplyDeltaLicensePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<ApplyDeltaLicensePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new ApplyDeltaLicensePresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider, userServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(ApplyDeltaLicensePresenter instance) {
    // The base presenter fields are set first. They run through BasePresenter_MembersInjector,
    // which this class does not define.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    // If any provider throws midway, the fields set before it keep their new values while later
    // ones keep their old values.
    injectCommonService(instance, commonServiceProvider.get());
  }

  public static void injectLicenseService(ApplyDeltaLicensePresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }

  /**
   * Writes the package-visible userService field directly. The same pattern applies to
   * injectLicenseService above and injectCommonService below. Each assigns exactly what it is
   * given, including null.
   */
  public static void injectUserService(ApplyDeltaLicensePresenter instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectCommonService(ApplyDeltaLicensePresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }
}
