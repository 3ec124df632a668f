/*
 * Creates FlyRecordAddPresenter instances for Dagger through the Factory interface. The three
 * stored Providers go to provideInstance. It constructs the presenter and passes the lifecycle
 * provider and Context to BasePresenter_MembersInjector. The LicenseService is then set through
 * FlyRecordAddPresenter_MembersInjector. Every get() yields a new presenter and pulls one value
 * from each provider.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlyRecordAddPresenter_Factory implements Factory<FlyRecordAddPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  /**
   * The references are stored unchecked; a null provider throws a NullPointerException only when a
   * presenter is built.
   */
  public FlyRecordAddPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public FlyRecordAddPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Static, so a presenter can be built from providers without a factory object. The order is
   * constructor, then base-class members, then LicenseService, and the object is returned only
   * after all three are set.
   */
  public static FlyRecordAddPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    FlyRecordAddPresenter instance = new FlyRecordAddPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    FlyRecordAddPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the public constructor, as a static entry point.
   */
  public static FlyRecordAddPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new FlyRecordAddPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns a bare presenter with no lifecycle provider, Context or LicenseService set; it must go
   * through FlyRecordAddPresenter_MembersInjector before use.
   */
  public static FlyRecordAddPresenter newFlyRecordAddPresenter() {
    return new FlyRecordAddPresenter();
  }
}
