/*
 * Constructs DeltaYearCheckRecordPresenter objects for the Dagger graph. It holds providers for a
 * lifecycle provider, a context and the license service. Every get() delegates to the static
 * provideInstance, which calls the constructor, then sets the two base-class fields through
 * BasePresenter_MembersInjector, then sets licenseService through
 * DeltaYearCheckRecordPresenter_MembersInjector. create() builds the factory from providers.
 * newDeltaYearCheckRecordPresenter() returns an object with nothing injected.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaYearCheckRecordPresenter_Factory implements Factory<DeltaYearCheckRecordPresenter> {
  /**
   * Stored as providers so each get() resolves its dependencies again through Provider.get().
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public DeltaYearCheckRecordPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public DeltaYearCheckRecordPresenter get() {
    // A new presenter is constructed on every call. Nothing is cached here.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static DeltaYearCheckRecordPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    DeltaYearCheckRecordPresenter instance = new DeltaYearCheckRecordPresenter();
    // The base fields are set first, then the subclass field, in the same order as injectMembers,
    // so both construction paths give identical state.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Delegates to the MembersInjector's static setter so that both paths share a single field
    // write.
    DeltaYearCheckRecordPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static DeltaYearCheckRecordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new DeltaYearCheckRecordPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Only the constructor runs. The caller has to inject lifecycle provider, context and license
   * service afterwards.
   */
  public static DeltaYearCheckRecordPresenter newDeltaYearCheckRecordPresenter() {
    return new DeltaYearCheckRecordPresenter();
  }
}
