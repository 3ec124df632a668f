/*
 * Creates UmStudentManagerPresenter instances on demand. get() forwards its three stored providers
 * to provideInstance. That method constructs the presenter, lets the base-presenter injector set
 * the lifecycle provider and then the context, and finally sets licenseService through
 * UmStudentManagerPresenter_MembersInjector. Nothing is cached, so every get() builds a separate
 * presenter and reads each provider once.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UmStudentManagerPresenter_Factory implements Factory<UmStudentManagerPresenter> {
  /**
   * The providers are kept unresolved, so building the factory requests no dependency.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmStudentManagerPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public UmStudentManagerPresenter get() {
    // This delegates to the static method so the same construction path serves both the instance
    // and static callers.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static UmStudentManagerPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    UmStudentManagerPresenter instance = new UmStudentManagerPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The setter is shared with the members injector, which keeps the field assignment in one
    // place.
    UmStudentManagerPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static UmStudentManagerPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmStudentManagerPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Only runs the constructor. The returned presenter has no lifecycle provider, context or
   * licenseService until something injects them.
   */
  public static UmStudentManagerPresenter newUmStudentManagerPresenter() {
    return new UmStudentManagerPresenter();
  }
}
