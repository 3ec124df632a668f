/*
 * Injects a DeltaSignRecordPresenter that already exists: base lifecycle provider and context
 * first, then the presenter's license service. The static injectLicenseService is also called by
 * DeltaSignRecordPresenter_Factory. Any change to it therefore applies to presenters built by the
 * factory as well.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeltaSignRecordPresenter_MembersInjector implements MembersInjector<DeltaSignRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public DeltaSignRecordPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<DeltaSignRecordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new DeltaSignRecordPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(DeltaSignRecordPresenter instance) {
    // Each injectMembers call resolves the providers anew and overwrites fields already set.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Comes after the base fields, the same order as the factory.
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * Assigns directly without a null check, so licenseService has to be accessible from this
   * package.
   */
  public static void injectLicenseService(DeltaSignRecordPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
