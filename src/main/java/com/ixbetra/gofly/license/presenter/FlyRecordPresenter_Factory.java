/*
 * Produces FlyRecordPresenter objects through Dagger's Factory interface. The three Providers kept
 * by an instance are forwarded to provideInstance. It constructs the presenter, passes the
 * lifecycle provider and Context to BasePresenter_MembersInjector, and sets the LicenseService
 * through FlyRecordPresenter_MembersInjector. A new presenter comes back from every get(), with
 * one get() call made on each provider.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlyRecordPresenter_Factory implements Factory<FlyRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  /**
   * Stored without null checks; a null provider only fails when a presenter is being built.
   */
  public FlyRecordPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public FlyRecordPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Static, so the presenter can be built from providers alone. The order is constructor,
   * base-class members, then LicenseService, and the presenter is returned only after all three
   * are in place.
   */
  public static FlyRecordPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    FlyRecordPresenter instance = new FlyRecordPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    FlyRecordPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static FlyRecordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new FlyRecordPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * The result has no dependencies set; it must go through FlyRecordPresenter_MembersInjector
   * before its lifecycle provider, Context or service are used.
   */
  public static FlyRecordPresenter newFlyRecordPresenter() {
    return new FlyRecordPresenter();
  }
}
