/*
 * Fills the dependencies of an ExaminationPresenter that already exists, as Dagger's
 * MembersInjector. The three Providers are captured once at construction. Each injectMembers call
 * takes one value from every provider: the lifecycle provider and Context go to
 * BasePresenter_MembersInjector, and the LicenseService is assigned directly.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminationPresenter_MembersInjector implements MembersInjector<ExaminationPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  /**
   * Providers are stored without null checks, so a null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public ExaminationPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<ExaminationPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new ExaminationPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(ExaminationPresenter instance) {
    // Base-class members are handed over before the subclass's own service, and each provider is
    // asked for a value on every call rather than once per injector.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * Static, so a factory that constructs the presenter itself can reuse it. It writes the field
   * directly, so licenseService must stay visible from this package, or this line no longer
   * compiles.
   */
  public static void injectLicenseService(ExaminationPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
