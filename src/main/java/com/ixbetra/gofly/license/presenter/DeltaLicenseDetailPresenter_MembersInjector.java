/*
 * Fills a DeltaLicenseDetailPresenter created elsewhere: first the base presenter's lifecycle
 * provider and context, then the license service. DeltaLicenseDetailPresenter_Factory uses the
 * same sequence and calls this class's static injectLicenseService. A change to that method
 * therefore affects presenters built either way.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeltaLicenseDetailPresenter_MembersInjector implements MembersInjector<DeltaLicenseDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public DeltaLicenseDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<DeltaLicenseDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new DeltaLicenseDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(DeltaLicenseDetailPresenter instance) {
    // Values are fetched from the providers at this point, once per injectMembers call.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Set after the base fields, matching the order used by the factory.
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * Direct assignment with no checks. A null service is stored as-is, and the field cannot be
   * private.
   */
  public static void injectLicenseService(DeltaLicenseDetailPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
