/*
 * Produces UmTrainingRecordPresenter objects for the dependency graph. get() hands the three
 * stored providers to provideInstance. That method constructs the presenter, sets the lifecycle
 * provider and context through the base-presenter injector, and then sets licenseService through
 * UmTrainingRecordPresenter_MembersInjector. Since nothing is cached here, every get() creates a
 * new presenter and reads each provider once.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UmTrainingRecordPresenter_Factory implements Factory<UmTrainingRecordPresenter> {
  /**
   * The providers are kept as providers, so creating the factory does not resolve any dependency.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmTrainingRecordPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public UmTrainingRecordPresenter get() {
    // Delegating to the static method keeps a single construction sequence for both instance and
    // static callers.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static UmTrainingRecordPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    UmTrainingRecordPresenter instance = new UmTrainingRecordPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // This uses the members injector's shared static setter instead of assigning the field here.
    UmTrainingRecordPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static UmTrainingRecordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmTrainingRecordPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns a bare presenter. Its lifecycle provider, context and licenseService remain unset
   * until injection is done separately.
   */
  public static UmTrainingRecordPresenter newUmTrainingRecordPresenter() {
    return new UmTrainingRecordPresenter();
  }
}
