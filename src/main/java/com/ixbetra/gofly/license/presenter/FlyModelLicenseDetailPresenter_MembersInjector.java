/*
 * Injects five dependencies into a FlyModelLicenseDetailPresenter that some other code has
 * constructed. The instance form keeps one Provider per dependency, and injectMembers draws a
 * value from each. The lifecycle provider and Context are handed to BasePresenter_MembersInjector,
 * and the three services are written by the static inject methods.
 * FlyModelLicenseDetailPresenter_Factory calls these same static methods, so a field rename or a
 * visibility change here affects both paths.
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

public final class FlyModelLicenseDetailPresenter_MembersInjector implements MembersInjector<FlyModelLicenseDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Providers are kept as given, with no null check; a null one fails only inside injectMembers.
   */
  public FlyModelLicenseDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<FlyModelLicenseDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new FlyModelLicenseDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider, commonServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(FlyModelLicenseDetailPresenter instance) {
    // Base-class values are handed over first, then LicenseService, CommonService and UserService
    // in that order. Each call invokes get() on all five providers again, so nothing is reused
    // between calls by this class itself.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * The three setters assign the fields directly, so licenseService, commonService and userService
   * must stay reachable from this package. Making any of them private breaks compilation here and
   * in the factory.
   */
  public static void injectLicenseService(FlyModelLicenseDetailPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }

  public static void injectCommonService(FlyModelLicenseDetailPresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }

  public static void injectUserService(FlyModelLicenseDetailPresenter instance,
      UserService userService) {
    instance.userService = userService;
  }
}
