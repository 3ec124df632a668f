/*
 * Creates ApplyUmLicensePresenter objects for Dagger from five providers. provideInstance
 * constructs the presenter and injects the lifecycle provider and Context through
 * BasePresenter_MembersInjector. It then injects LicenseService, UserService and CommonService
 * through ApplyUmLicensePresenter_MembersInjector, in that fixed order. get() simply forwards its
 * stored providers to provideInstance, and create is the static entry point that stores them.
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

public final class ApplyUmLicensePresenter_Factory implements Factory<ApplyUmLicensePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public ApplyUmLicensePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider,
      Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public ApplyUmLicensePresenter get() {
    // Each get() yields a new presenter. Whether the services inside are shared between presenters
    // depends on what the providers return.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider, userServiceProvider, commonServiceProvider);
  }

  public static ApplyUmLicensePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // Injection only starts once construction is complete, so the presenter's constructor must not
    // touch any of the five fields.
    ApplyUmLicensePresenter instance = new ApplyUmLicensePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ApplyUmLicensePresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    ApplyUmLicensePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    // Commonservice is the last of five provider lookups made per get() call. If it or any earlier
    // lookup throws, the half-injected presenter is dropped and never returned.
    ApplyUmLicensePresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static ApplyUmLicensePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new ApplyUmLicensePresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider, userServiceProvider, commonServiceProvider);
  }

  /**
   * Bypasses injection. The caller receives a presenter whose lifecycle provider, Context and
   * three services are all still unset.
   */
  public static ApplyUmLicensePresenter newApplyUmLicensePresenter() {
    return new ApplyUmLicensePresenter();
  }
}
