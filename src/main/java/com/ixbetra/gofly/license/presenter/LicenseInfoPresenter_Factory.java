/*
 * Builds LicenseInfoPresenter instances for Dagger as its Factory. The factory's three Providers
 * are passed to provideInstance. It creates the presenter with the no-argument constructor and
 * hands the lifecycle provider and Context to BasePresenter_MembersInjector. It then sets the
 * LicenseService through LicenseInfoPresenter_MembersInjector. Each get() returns a separate new
 * presenter and calls get() once on each provider.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseInfoPresenter_Factory implements Factory<LicenseInfoPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  /**
   * Providers are kept unchecked; a null one shows up as a NullPointerException only when a
   * presenter is created.
   */
  public LicenseInfoPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public LicenseInfoPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Static, so callers that hold the providers need no factory object. All three dependencies are
   * set before the presenter is returned; a failing provider means no presenter is returned at
   * all.
   */
  public static LicenseInfoPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    LicenseInfoPresenter instance = new LicenseInfoPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    LicenseInfoPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static LicenseInfoPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new LicenseInfoPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Gives back a presenter with no lifecycle provider, Context or LicenseService;
   * LicenseInfoPresenter_MembersInjector has to fill it before use.
   */
  public static LicenseInfoPresenter newLicenseInfoPresenter() {
    return new LicenseInfoPresenter();
  }
}
