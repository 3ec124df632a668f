/*
 * Produces a PersonalInfoPresenter for each get() call, wiring four dependencies from stored
 * providers. Unlike the single-service presenters here, this one needs both a LicenseService and a
 * CommonService. The static provideInstance constructs the object, sets the base-class lifecycle
 * provider and context, then licenseService, then commonService, matching
 * PersonalInfoPresenter_MembersInjector.injectMembers. create builds the factory from the four
 * providers. newPersonalInfoPresenter returns an uninjected instance.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 个人信息
 */
public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  /**
   * This fourth provider is passed through every constructor and builder here, so adding or
   * removing a dependency means changing each of those signatures together.
   */
  private final Provider<CommonService> commonServiceProvider;

  public PersonalInfoPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    // Passes all four providers in declaration order; the static builder's parameters follow the
    // same order.
    return provideInstance(
        lifecycleProvider, contextProvider, licenseServiceProvider, commonServiceProvider);
  }

  public static PersonalInfoPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    PersonalInfoPresenter instance = new PersonalInfoPresenter();
    // Base-class fields are set before the presenter's own services. The providers are read one
    // after another, and a failure in any of them aborts the build before the instance is
    // returned.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PersonalInfoPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    // Written last through the members injector's static setter, so the field assignment lives in
    // one class.
    PersonalInfoPresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static PersonalInfoPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new PersonalInfoPresenter_Factory(
        lifecycleProvider, contextProvider, licenseServiceProvider, commonServiceProvider);
  }

  /**
   * Both service fields and the base-class fields remain unset; injectMembers on the members
   * injector can fill them afterwards.
   */
  public static PersonalInfoPresenter newPersonalInfoPresenter() {
    return new PersonalInfoPresenter();
  }
}
