/*
 * Fills in an UmCoachListPresenter's dependencies after construction. The three providers are
 * stored when the injector is made and are queried once each per injectMembers call, with the base
 * presenter's lifecycle provider and context set before the license service.
 * UmCoachListPresenter_Factory.provideInstance calls the static injectLicenseService too, so both
 * routes set the field the same way.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UmCoachListPresenter_MembersInjector implements MembersInjector<UmCoachListPresenter> {
  /**
   * No null check is made. A null provider only throws a NullPointerException once injectMembers
   * calls get() on it.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmCoachListPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<UmCoachListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmCoachListPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(UmCoachListPresenter instance) {
    // The two base-class fields go through the base presenter's injector. Each provider's get()
    // result is passed straight through.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * This assigns the field directly, so licenseService must remain non-private to the presenter.
   */
  public static void injectLicenseService(UmCoachListPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
