/*
 * Builds DeltaYearCheckRecordDetailPresenter objects for the Dagger graph from three stored
 * providers. Each get() call passes them to the static provideInstance, which constructs the
 * presenter and then fills its fields: the lifecycle provider and context through
 * BasePresenter_MembersInjector, and the license service through this presenter's own
 * MembersInjector helper. The static create() wires the providers into a factory.
 * newDeltaYearCheckRecordDetailPresenter() only constructs the object and leaves injection to the
 * caller.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaYearCheckRecordDetailPresenter_Factory implements Factory<DeltaYearCheckRecordDetailPresenter> {
  /**
   * The providers themselves are kept, not their values, so every get() queries them again instead
   * of reusing one resolved dependency.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public DeltaYearCheckRecordDetailPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public DeltaYearCheckRecordDetailPresenter get() {
    // Each call yields a distinct presenter, because provideInstance always runs the constructor.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static DeltaYearCheckRecordDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    DeltaYearCheckRecordDetailPresenter instance = new DeltaYearCheckRecordDetailPresenter();
    // Base-class fields are set before the subclass field, the same order injectMembers in the
    // MembersInjector uses, so a presenter built either way ends up in the same state.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Reuses the MembersInjector's static setter so the field write lives in one place.
    DeltaYearCheckRecordDetailPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static DeltaYearCheckRecordDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new DeltaYearCheckRecordDetailPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Performs no injection. The fields set by provideInstance are written only if the caller
   * injects them afterwards, for example through
   * DeltaYearCheckRecordDetailPresenter_MembersInjector.injectMembers.
   */
  public static DeltaYearCheckRecordDetailPresenter newDeltaYearCheckRecordDetailPresenter() {
    return new DeltaYearCheckRecordDetailPresenter();
  }
}
