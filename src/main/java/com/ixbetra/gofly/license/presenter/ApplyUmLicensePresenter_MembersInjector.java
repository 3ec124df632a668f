/*
 * Fills the injectable fields of an ApplyUmLicensePresenter that has already been constructed,
 * using five providers. The lifecycle provider and context belong to the base presenter and are
 * set first; the license, user and common services declared on the presenter itself follow. The
 * providers are only stored at construction and are resolved inside injectMembers, so building the
 * injector fetches nothing. The static inject methods are the only places here that write the
 * presenter-level fields.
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

public final class ApplyUmLicensePresenter_MembersInjector implements MembersInjector<ApplyUmLicensePresenter> {
  /**
   * Held unresolved; get() is called on it once per injectMembers call.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public ApplyUmLicensePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider,
      Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  /**
   * Only wraps the providers. A null provider is not rejected here; it fails with a
   * NullPointerException once injectMembers calls get() on it.
   */
  public static MembersInjector<ApplyUmLicensePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new ApplyUmLicensePresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider, userServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(ApplyUmLicensePresenter instance) {
    // Base-class fields go in before the presenter's own, so the lifecycle provider and context
    // are already set when the service fields are written.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null service is stored as-is; the direct write needs
   * licenseService to be visible to this package.
   */
  public static void injectLicenseService(ApplyUmLicensePresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }

  /**
   * Same direct write as injectLicenseService, for userService.
   */
  public static void injectUserService(ApplyUmLicensePresenter instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Same direct write, for commonService.
   */
  public static void injectCommonService(ApplyUmLicensePresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }
}
