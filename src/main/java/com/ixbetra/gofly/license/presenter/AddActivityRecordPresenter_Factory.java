/*
 * Creates AddActivityRecordPresenter objects when Dagger asks for one. Each get() constructs a
 * presenter and then injects three fields in a fixed order: the lifecycle provider and Context via
 * BasePresenter_MembersInjector, then LicenseService via
 * AddActivityRecordPresenter_MembersInjector. The injectors are static, so the factory keeps no
 * state beyond the three providers.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddActivityRecordPresenter_Factory implements Factory<AddActivityRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public AddActivityRecordPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public AddActivityRecordPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static AddActivityRecordPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // Construction happens before any injection, so code in the presenter's constructor sees all
    // three fields still unset. Three provider calls follow, one per field, and a fresh instance
    // is returned each time.
    AddActivityRecordPresenter instance = new AddActivityRecordPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AddActivityRecordPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static AddActivityRecordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new AddActivityRecordPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Gives an uninjected presenter. Its lifecycle provider, Context and licenseService stay unset
   * until a members injector runs on it.
   */
  public static AddActivityRecordPresenter newAddActivityRecordPresenter() {
    return new AddActivityRecordPresenter();
  }
}
