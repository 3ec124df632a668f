/*
 * Produces fully injected DeltaLicenseDetailPresenter objects. get() forwards the three stored
 * providers to provideInstance. That method constructs the presenter with its no-argument
 * constructor, then assigns the base lifecycle provider and context, and finally the license
 * service, using the setter from DeltaLicenseDetailPresenter_MembersInjector. Since injection
 * follows construction, nothing in the constructor can use these fields. Providers are only called
 * inside provideInstance, so creating the factory triggers no lookups.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaLicenseDetailPresenter_Factory implements Factory<DeltaLicenseDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public DeltaLicenseDetailPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public DeltaLicenseDetailPresenter get() {
    // A new presenter on every call; the factory keeps no reference to what it returns.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static DeltaLicenseDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    DeltaLicenseDetailPresenter instance = new DeltaLicenseDetailPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Shares the injector's setter, so both ways of obtaining this presenter assign the field
    // identically.
    DeltaLicenseDetailPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static DeltaLicenseDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // Wraps the providers as given; a null one only surfaces as a NullPointerException when get()
    // runs.
    return new DeltaLicenseDetailPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Constructs without injecting, so the injected fields of the result are not set by this method.
   */
  public static DeltaLicenseDetailPresenter newDeltaLicenseDetailPresenter() {
    return new DeltaLicenseDetailPresenter();
  }
}
