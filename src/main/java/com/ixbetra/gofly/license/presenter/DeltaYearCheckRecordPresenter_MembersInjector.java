/*
 * Injects dependencies into a DeltaYearCheckRecordPresenter that was created elsewhere. Three
 * providers are captured at construction. injectMembers pulls one value from each: the lifecycle
 * provider and context go through BasePresenter_MembersInjector, and the license service goes
 * through the static injectLicenseService. The factory calls that same helper, so field assignment
 * is defined once.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeltaYearCheckRecordPresenter_MembersInjector implements MembersInjector<DeltaYearCheckRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public DeltaYearCheckRecordPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  /**
   * Binds the providers. No dependency is resolved until injectMembers is called.
   */
  public static MembersInjector<DeltaYearCheckRecordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new DeltaYearCheckRecordPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(DeltaYearCheckRecordPresenter instance) {
    // Superclass fields come before this class's field, the same order provideInstance uses.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * Assigns the field directly, which requires licenseService to be visible within this package.
   * No null check is made.
   */
  public static void injectLicenseService(DeltaYearCheckRecordPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
