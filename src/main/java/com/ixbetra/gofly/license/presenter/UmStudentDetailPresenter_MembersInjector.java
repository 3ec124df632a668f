/*
 * Injects the lifecycle provider, the context and licenseService into an UmStudentDetailPresenter
 * that has already been constructed. The first two go through the base-presenter injector, and
 * licenseService is assigned by the static setter here. Factories call that setter too, so it is
 * the single place where the field is written.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UmStudentDetailPresenter_MembersInjector implements MembersInjector<UmStudentDetailPresenter> {
  /**
   * Each provider is read only inside injectMembers, never in the constructor.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmStudentDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<UmStudentDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmStudentDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(UmStudentDetailPresenter instance) {
    // A repeat call on the same instance queries every provider again and overwrites all three
    // fields with the new results.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  public static void injectLicenseService(UmStudentDetailPresenter instance,
      LicenseService licenseService) {
    // This is a direct write to a package-visible field. It does no checks, so whatever value is
    // passed, including null, is stored as it is.
    instance.licenseService = licenseService;
  }
}
