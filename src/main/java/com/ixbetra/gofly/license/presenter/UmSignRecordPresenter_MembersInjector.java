/*
 * Fills the dependency fields of an UmSignRecordPresenter that already exists. The three providers
 * are stored without being resolved. Each injectMembers call asks each provider for a value,
 * passes the lifecycle provider and context to the base-presenter injector, and then sets
 * licenseService directly.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UmSignRecordPresenter_MembersInjector implements MembersInjector<UmSignRecordPresenter> {
  /**
   * The lifecycle provider is held as a Provider, not as a value, so it is fetched when injection
   * runs rather than when this injector is built.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmSignRecordPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<UmSignRecordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmSignRecordPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(UmSignRecordPresenter instance) {
    // The providers are queried on every call, so injecting two presenters asks each provider
    // twice, and the results follow whatever scoping the providers apply.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  public static void injectLicenseService(UmSignRecordPresenter instance,
      LicenseService licenseService) {
    // This is a plain field write, which compiles only because licenseService is visible within
    // this package. Being static, it can be reused by a factory that has no injector instance.
    instance.licenseService = licenseService;
  }
}
