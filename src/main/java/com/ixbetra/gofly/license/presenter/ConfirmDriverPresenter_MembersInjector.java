/*
 * Injects the base lifecycle provider and context, then the license service, into a
 * ConfirmDriverPresenter that was created elsewhere. ConfirmDriverPresenter_Factory follows the
 * same order and calls injectLicenseService from this class instead of writing the field itself.
 * Changing that setter therefore changes both construction paths.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmDriverPresenter_MembersInjector implements MembersInjector<ConfirmDriverPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public ConfirmDriverPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<ConfirmDriverPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new ConfirmDriverPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmDriverPresenter instance) {
    // Each field is overwritten, so calling injectMembers twice replaces every value with one
    // resolved again from its provider.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * A direct assignment, so licenseService must not be private. A null argument is stored without
   * any check.
   */
  public static void injectLicenseService(ConfirmDriverPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
