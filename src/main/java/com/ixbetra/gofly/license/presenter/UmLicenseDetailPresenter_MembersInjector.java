/*
 * Injects dependencies into an UmLicenseDetailPresenter that already exists. injectMembers reads
 * each of the three stored providers once and assigns the lifecycle provider and context through
 * the base presenter's injector before assigning the license service.
 * UmLicenseDetailPresenter_Factory.provideInstance reuses the static injectLicenseService after
 * constructing the presenter, so both routes share the same write.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UmLicenseDetailPresenter_MembersInjector implements MembersInjector<UmLicenseDetailPresenter> {
  /**
   * The providers are kept unchecked. Passing null here fails later, when injectMembers calls
   * get().
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmLicenseDetailPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<UmLicenseDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmLicenseDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(UmLicenseDetailPresenter instance) {
    // Calling injectMembers again on the same presenter asks the providers anew and overwrites
    // every field with the new results.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * This is a direct write to the presenter's field. It compiles only while licenseService is
   * accessible from this package.
   */
  public static void injectLicenseService(UmLicenseDetailPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
