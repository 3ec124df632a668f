/*
 * Sets the dependencies of a FlyRecordPresenter that already exists. Three Providers are stored at
 * construction. injectMembers gets a fresh value from each on every call: the lifecycle provider
 * and Context go to BasePresenter_MembersInjector, and the LicenseService goes through the static
 * injectLicenseService. FlyRecordPresenter_Factory reuses that static setter.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyRecordPresenter_MembersInjector implements MembersInjector<FlyRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  /**
   * No checks are made; a null provider causes a NullPointerException only inside injectMembers.
   */
  public FlyRecordPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<FlyRecordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new FlyRecordPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(FlyRecordPresenter instance) {
    // Base-class values come before the service, matching
    // FlyRecordPresenter_Factory.provideInstance.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * The field is assigned directly, so licenseService must stay accessible from this package for
   * this class and the factory to compile.
   */
  public static void injectLicenseService(FlyRecordPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
