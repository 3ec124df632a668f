/*
 * Fills the injectable fields of a DeltaYearCheckRecordDetailPresenter that already exists, such
 * as one built with the factory's bare constructor helper. It stores three providers. On each
 * injectMembers call it takes one value from each and writes them: the lifecycle provider and
 * context through BasePresenter_MembersInjector, then the license service through the static
 * injectLicenseService, which the factory also calls.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeltaYearCheckRecordDetailPresenter_MembersInjector implements MembersInjector<DeltaYearCheckRecordDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public DeltaYearCheckRecordDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  /**
   * Static entry point that binds the providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<DeltaYearCheckRecordDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new DeltaYearCheckRecordDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(DeltaYearCheckRecordDetailPresenter instance) {
    // Superclass members are written first, then the subclass field, matching provideInstance in
    // the factory.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * Writes the field directly, so licenseService must be reachable from this package and cannot be
   * private. The value is stored without any check.
   */
  public static void injectLicenseService(DeltaYearCheckRecordDetailPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
