/*
 * Builds ActivityRecordPresenter instances for Dagger. get() creates a presenter with its
 * no-argument constructor. It then sets the lifecycle provider and Context through the base
 * presenter's injector, and the LicenseService through this presenter's own injector. Each of the
 * three providers is queried once per get(), so each call yields a new presenter with all three
 * fields set.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityRecordPresenter_Factory implements Factory<ActivityRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public ActivityRecordPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public ActivityRecordPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static ActivityRecordPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // The fields are assigned only after the constructor returns, so the presenter's constructor
    // cannot use lifecycleProvider, context or licenseService. The base-class fields are filled
    // before the subclass field.
    ActivityRecordPresenter instance = new ActivityRecordPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ActivityRecordPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static ActivityRecordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new ActivityRecordPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns a bare presenter with none of the three fields set. The caller must inject them, for
   * example through ActivityRecordPresenter_MembersInjector.injectMembers.
   */
  public static ActivityRecordPresenter newActivityRecordPresenter() {
    return new ActivityRecordPresenter();
  }
}
