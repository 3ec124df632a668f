/*
 * Injects a DeltaUpgradePresenter created elsewhere, in a fixed order: the lifecycle provider and
 * context held by the base presenter, then the license, user and common services.
 * DeltaUpgradePresenter_Factory follows the same order and calls the three static setters defined
 * here. These setters are therefore the only writes of those fields in the shown code. Providers
 * are kept unresolved until injectMembers runs, and each run fetches every value again.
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

public final class DeltaUpgradePresenter_MembersInjector implements MembersInjector<DeltaUpgradePresenter> {
  /**
   * Resolved through get() on each injectMembers call, never at construction.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public DeltaUpgradePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider,
      Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  /**
   * Only wraps the providers; it performs no injection and checks no argument.
   */
  public static MembersInjector<DeltaUpgradePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new DeltaUpgradePresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider, userServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(DeltaUpgradePresenter instance) {
    // Base fields are set before the subclass services, matching provideInstance in the factory.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The three service writes are independent of one another; reordering them changes only which
    // fields are already set if a later provider throws.
    injectLicenseService(instance, licenseServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
  }

  /**
   * Direct assignment with no null check; the field must be visible to this package.
   */
  public static void injectLicenseService(DeltaUpgradePresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }

  /**
   * Same direct write, used by both this injector and the factory.
   */
  public static void injectUserService(DeltaUpgradePresenter instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Last field set in both paths; a null value is stored unchanged.
   */
  public static void injectCommonService(DeltaUpgradePresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }
}
