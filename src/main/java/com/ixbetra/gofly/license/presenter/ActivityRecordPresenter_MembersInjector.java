/*
 * Fills the injectable fields of an ActivityRecordPresenter that already exists instead of
 * creating one. injectMembers sets the base presenter's lifecycle provider and Context first, then
 * the licenseService field. It takes a value from each provider on every call. The static
 * injectLicenseService is also called by ActivityRecordPresenter_Factory, so both paths assign the
 * field the same way.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRecordPresenter_MembersInjector implements MembersInjector<ActivityRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public ActivityRecordPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<ActivityRecordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new ActivityRecordPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Calling this twice on one presenter overwrites all three fields with whatever the providers
   * return the second time.
   */
  @Override
  public void injectMembers(ActivityRecordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  public static void injectLicenseService(ActivityRecordPresenter instance,
      LicenseService licenseService) {
    // This is a direct field write, so licenseService must be accessible from this package. The
    // value is stored exactly as given, with no null check here.
    instance.licenseService = licenseService;
  }
}
