/*
 * Builds ApplyDeltaLicensePresenter instances with five dependencies. get() constructs the
 * presenter and sets two base presenter fields, the lifecycle provider and Context, through
 * BasePresenter_MembersInjector. It then sets LicenseService, UserService and CommonService
 * through ApplyDeltaLicensePresenter_MembersInjector's static methods, in that order. The factory
 * holds only the five providers and asks each one once per get(), so one call means five provider
 * lookups and one new presenter.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.license.service.LicenseService;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyDeltaLicensePresenter_Factory implements Factory<ApplyDeltaLicensePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Added to the constructor, provideInstance and create as the fifth parameter, so each of those
   * three signatures must change if the dependencies change.
   */
  private final Provider<CommonService> commonServiceProvider;

  public ApplyDeltaLicensePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider,
      Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public ApplyDeltaLicensePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider, userServiceProvider, commonServiceProvider);
  }

  public static ApplyDeltaLicensePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // All fields are assigned after the no-argument constructor returns. Logic in the constructor
    // cannot see any of the five services yet.
    ApplyDeltaLicensePresenter instance = new ApplyDeltaLicensePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ApplyDeltaLicensePresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    // The user and common services are injected after the license service. A provider that throws
    // here leaves the instance unreturned, so no partly injected presenter reaches the caller.
    ApplyDeltaLicensePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    ApplyDeltaLicensePresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static ApplyDeltaLicensePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new ApplyDeltaLicensePresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider, userServiceProvider, commonServiceProvider);
  }

  /**
   * Returns a presenter with all five fields unset. They must be filled, for example by
   * ApplyDeltaLicensePresenter_MembersInjector.injectMembers, before the presenter is used.
   */
  public static ApplyDeltaLicensePresenter newApplyDeltaLicensePresenter() {
    return new ApplyDeltaLicensePresenter();
  }
}
