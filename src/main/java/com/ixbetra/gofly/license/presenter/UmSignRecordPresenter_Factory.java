/*
 * Builds UmSignRecordPresenter instances with their dependencies already assigned. get() passes
 * the stored providers to provideInstance, which calls the no-argument constructor and sets the
 * lifecycle provider and context through BasePresenter_MembersInjector. It sets the license
 * service through UmSignRecordPresenter_MembersInjector.injectLicenseService.
 * newUmSignRecordPresenter returns a presenter with no injection at all.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UmSignRecordPresenter_Factory implements Factory<UmSignRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmSignRecordPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public UmSignRecordPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static UmSignRecordPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // Fields are assigned only after construction, so nothing in the presenter's constructor can
    // use the context or services yet.
    UmSignRecordPresenter instance = new UmSignRecordPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    UmSignRecordPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static UmSignRecordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmSignRecordPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns an unwired presenter. Its lifecycle provider, context and license service must be
   * injected before it is used.
   */
  public static UmSignRecordPresenter newUmSignRecordPresenter() {
    return new UmSignRecordPresenter();
  }
}
