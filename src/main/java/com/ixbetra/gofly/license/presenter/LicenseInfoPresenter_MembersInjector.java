/*
 * Injects dependencies into a LicenseInfoPresenter that already exists. The injector holds three
 * Providers from construction. Each injectMembers call sends a fresh lifecycle provider and
 * Context to BasePresenter_MembersInjector and assigns a LicenseService through the static
 * injectLicenseService. LicenseInfoPresenter_Factory also uses that static setter.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseInfoPresenter_MembersInjector implements MembersInjector<LicenseInfoPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  /**
   * Stored without validation; a null provider fails only when injectMembers calls get() on it.
   */
  public LicenseInfoPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<LicenseInfoPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new LicenseInfoPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(LicenseInfoPresenter instance) {
    // Base-class members first, then the service, the same order as
    // LicenseInfoPresenter_Factory.provideInstance; providers are queried anew on every call.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * Direct assignment, so licenseService must stay visible from this package, or this class and
   * the factory no longer compile.
   */
  public static void injectLicenseService(LicenseInfoPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
