/*
 * Produces UmStudentDetailPresenter objects for the dependency graph. get() delegates to the
 * static provideInstance. That method calls the no-argument constructor, sets the lifecycle
 * provider and context through the base-presenter injector, and sets licenseService through this
 * presenter's own members injector. The providers are kept unresolved and are queried on every
 * get(), so each call returns a new, fully filled presenter.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UmStudentDetailPresenter_Factory implements Factory<UmStudentDetailPresenter> {
  /**
   * The providers are stored only. No value is requested until get() runs, which lets this factory
   * be built before its dependencies are ready.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmStudentDetailPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public UmStudentDetailPresenter get() {
    // The static body can also be used by callers that hold the providers but have no factory
    // object.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static UmStudentDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    UmStudentDetailPresenter instance = new UmStudentDetailPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // This reuses the members injector's static setter, so the licenseService assignment is
    // written in one place only.
    UmStudentDetailPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static UmStudentDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmStudentDetailPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns a presenter with none of its fields injected. The caller must fill all three, for
   * example through the matching members injector, before the presenter is used.
   */
  public static UmStudentDetailPresenter newUmStudentDetailPresenter() {
    return new UmStudentDetailPresenter();
  }
}
