/*
 * Injects a CountDataTypePresenter after it has been constructed: first the lifecycle provider and
 * context held by the base presenter, then its own license service. The factory for this presenter
 * calls the static injectLicenseService defined here. Both paths therefore share one assignment.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountDataTypePresenter_MembersInjector implements MembersInjector<CountDataTypePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public CountDataTypePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<CountDataTypePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new CountDataTypePresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(CountDataTypePresenter instance) {
    // Providers are resolved here, on each call, not when the injector is created.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Runs last, after the base fields are in place.
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check, which requires licenseService to be visible in
   * this package.
   */
  public static void injectLicenseService(CountDataTypePresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
