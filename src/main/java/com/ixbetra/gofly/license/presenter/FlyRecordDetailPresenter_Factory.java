/*
 * Creates FlyRecordDetailPresenter objects with their dependencies in place, as Dagger's Factory.
 * The three Providers held by the factory are passed to provideInstance. It calls the no-argument
 * constructor and gives the lifecycle provider and Context to BasePresenter_MembersInjector. The
 * LicenseService goes in last through FlyRecordDetailPresenter_MembersInjector. Each get() call
 * makes a new presenter and asks each provider once for a value.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlyRecordDetailPresenter_Factory implements Factory<FlyRecordDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  /**
   * Providers are stored without checks; a null one surfaces as a NullPointerException only when
   * get() is called.
   */
  public FlyRecordDetailPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public FlyRecordDetailPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Static, so callers holding the providers can skip the factory instance. The object is fully
   * populated before it is returned; an exception from any provider's get() leaves the caller with
   * no presenter.
   */
  public static FlyRecordDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    FlyRecordDetailPresenter instance = new FlyRecordDetailPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    FlyRecordDetailPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  /**
   * Static creation point that behaves like the public constructor.
   */
  public static FlyRecordDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new FlyRecordDetailPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns an uninjected presenter, with none of its three dependencies set;
   * FlyRecordDetailPresenter_MembersInjector must fill it before use.
   */
  public static FlyRecordDetailPresenter newFlyRecordDetailPresenter() {
    return new FlyRecordDetailPresenter();
  }
}
