/*
 * Sets the Dagger-managed fields of an AgencyListPresenter that already exists. injectMembers
 * writes the base presenter's lifecycle provider and Context, then licenseService, each taken
 * fresh from its provider. The static injectLicenseService is also used by
 * AgencyListPresenter_Factory after it builds a presenter.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencyListPresenter_MembersInjector implements MembersInjector<AgencyListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public AgencyListPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<AgencyListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new AgencyListPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Repeated calls re-query all providers and overwrite the three fields on the same instance.
   */
  @Override
  public void injectMembers(AgencyListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  public static void injectLicenseService(AgencyListPresenter instance,
      LicenseService licenseService) {
    // Stores the service straight into the presenter's field, which must be accessible from this
    // package.
    instance.licenseService = licenseService;
  }
}
