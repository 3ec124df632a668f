/*
 * Injects a lifecycle provider, a Context and a LicenseService into a FlyRecordAddPresenter that
 * already exists. The three Providers are captured at construction. injectMembers calls get() on
 * every one of them each time it runs, hands the first two values to
 * BasePresenter_MembersInjector, and assigns the service through the static injectLicenseService,
 * which FlyRecordAddPresenter_Factory also calls.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyRecordAddPresenter_MembersInjector implements MembersInjector<FlyRecordAddPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  /**
   * No null checks; a null provider fails only inside injectMembers.
   */
  public FlyRecordAddPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<FlyRecordAddPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new FlyRecordAddPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(FlyRecordAddPresenter instance) {
    // Base-class members are set before the subclass's service; the same order is used by
    // FlyRecordAddPresenter_Factory.provideInstance.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * Writes licenseService directly, so that field must stay visible from this package for this
   * class and the factory to compile.
   */
  public static void injectLicenseService(FlyRecordAddPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
