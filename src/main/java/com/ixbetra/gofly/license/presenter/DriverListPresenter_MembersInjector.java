/*
 * Writes dependencies into an existing DriverListPresenter. Three providers are stored. On each
 * injectMembers call one value is taken from each: the lifecycle provider and context go through
 * BasePresenter_MembersInjector, and the license service goes through the static
 * injectLicenseService. DriverListPresenter_Factory uses the same helper.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverListPresenter_MembersInjector implements MembersInjector<DriverListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public DriverListPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  /**
   * Static entry point binding the providers. Nothing is resolved yet.
   */
  public static MembersInjector<DriverListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new DriverListPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(DriverListPresenter instance) {
    // Injects inherited members before the subclass member, in the same order as the factory's
    // provideInstance.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * Direct assignment, so licenseService cannot be private. The value is stored unchecked.
   */
  public static void injectLicenseService(DriverListPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
