/*
 * Supplies DeltaSignRecordPresenter instances with their dependencies already in place.
 * provideInstance creates the presenter with the no-argument constructor, then sets the lifecycle
 * provider and context that come from the base presenter, then sets the license service. get()
 * just calls provideInstance with the stored providers. Injection comes after construction, so the
 * presenter's constructor runs before any of these fields hold a value.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaSignRecordPresenter_Factory implements Factory<DeltaSignRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public DeltaSignRecordPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public DeltaSignRecordPresenter get() {
    // Builds and injects a new presenter each time; nothing is cached between calls.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static DeltaSignRecordPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    DeltaSignRecordPresenter instance = new DeltaSignRecordPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The license field is written by the injector's static method, so this class has no
    // assignment of its own.
    DeltaSignRecordPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static DeltaSignRecordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // Providers are kept unresolved until get() is called.
    return new DeltaSignRecordPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * No injection is done here, so the presenter comes back without its injected fields set by this
   * call.
   */
  public static DeltaSignRecordPresenter newDeltaSignRecordPresenter() {
    return new DeltaSignRecordPresenter();
  }
}
