/*
 * Injects dependencies into an UmTrainingRecordAddPresenter that already exists. The three
 * providers are stored and are read only when injectMembers runs. The lifecycle provider and
 * context go through the base-presenter injector, and licenseService is set by the static setter
 * here, which factories call directly as well.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UmTrainingRecordAddPresenter_MembersInjector implements MembersInjector<UmTrainingRecordAddPresenter> {
  /**
   * Each provider stays unresolved until injectMembers asks it for a value.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmTrainingRecordAddPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<UmTrainingRecordAddPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmTrainingRecordAddPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(UmTrainingRecordAddPresenter instance) {
    // The providers are queried again on every call, so reinjecting an instance overwrites all
    // three fields with the current provider results.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  public static void injectLicenseService(UmTrainingRecordAddPresenter instance,
      LicenseService licenseService) {
    // This writes the package-visible field directly with whatever value it receives. There is no
    // null check or other validation.
    instance.licenseService = licenseService;
  }
}
