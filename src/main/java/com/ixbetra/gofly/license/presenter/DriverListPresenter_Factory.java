/*
 * Supplies DriverListPresenter objects to the Dagger graph. It keeps three providers, and get()
 * hands them to the static provideInstance. That method runs the constructor, sets the lifecycle
 * provider and context via BasePresenter_MembersInjector, and sets the license service via
 * DriverListPresenter_MembersInjector. create() is the static way to build the factory.
 * newDriverListPresenter() skips injection entirely.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverListPresenter_Factory implements Factory<DriverListPresenter> {
  /**
   * Providers are kept rather than values, so each presenter request asks them again.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public DriverListPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public DriverListPresenter get() {
    // Every call produces a separate presenter through provideInstance.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static DriverListPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    DriverListPresenter instance = new DriverListPresenter();
    // Base-class fields are written before the subclass field, matching injectMembers, so
    // presenters built by either route end in the same state.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Shares the static setter with the MembersInjector so the field write is defined once.
    DriverListPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static DriverListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new DriverListPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns a presenter with no fields injected. The caller must run injectMembers or set the
   * fields itself.
   */
  public static DriverListPresenter newDriverListPresenter() {
    return new DriverListPresenter();
  }
}
