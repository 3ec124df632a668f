/*
 * Creates UmLicenseDetailPresenter objects wired with a lifecycle provider, context and license
 * service. get() forwards the three stored providers to provideInstance, which constructs the
 * presenter and then sets the two base-presenter fields via BasePresenter_MembersInjector. It then
 * sets the license service via UmLicenseDetailPresenter_MembersInjector. The static create and
 * newUmLicenseDetailPresenter methods let callers obtain the factory or an unwired presenter
 * directly.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UmLicenseDetailPresenter_Factory implements Factory<UmLicenseDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmLicenseDetailPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public UmLicenseDetailPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static UmLicenseDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // Injection happens after the constructor returns, so the constructor body runs while all
    // three fields are still unset.
    UmLicenseDetailPresenter instance = new UmLicenseDetailPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    UmLicenseDetailPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static UmLicenseDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmLicenseDetailPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * The returned presenter has no dependencies set. It needs the members injector, or equivalent
   * assignments, before use.
   */
  public static UmLicenseDetailPresenter newUmLicenseDetailPresenter() {
    return new UmLicenseDetailPresenter();
  }
}
