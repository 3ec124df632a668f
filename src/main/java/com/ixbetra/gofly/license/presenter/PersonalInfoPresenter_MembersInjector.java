/*
 * Injects a PersonalInfoPresenter that was constructed elsewhere, using four providers held in
 * fields. injectMembers fetches one value from each provider per call and assigns, in order, the
 * base-class lifecycle provider and context, licenseService and commonService. The two static
 * setters write the presenter's package-visible fields directly. PersonalInfoPresenter_Factory
 * calls those setters too, so both paths fill the fields the same way.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 个人信息
 */
public final class PersonalInfoPresenter_MembersInjector implements MembersInjector<PersonalInfoPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public PersonalInfoPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<PersonalInfoPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new PersonalInfoPresenter_MembersInjector(
        lifecycleProvider, contextProvider, licenseServiceProvider, commonServiceProvider);
  }

  /**
   * Calling this again on a presenter refetches from every provider and replaces all four fields.
   */
  @Override
  public void injectMembers(PersonalInfoPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
    // Runs after licenseService is set; nothing in this injector reads one service before the
    // other is set.
    injectCommonService(instance, commonServiceProvider.get());
  }

  public static void injectLicenseService(PersonalInfoPresenter instance,
      LicenseService licenseService) {
    // Direct assignment, so the presenter's licenseService field must be reachable from this
    // package. A null is kept as given.
    instance.licenseService = licenseService;
  }

  public static void injectCommonService(PersonalInfoPresenter instance,
      CommonService commonService) {
    // Same direct write for commonService, with the same visibility need and no null check.
    instance.commonService = commonService;
  }
}
