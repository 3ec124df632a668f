/*
 * Injects the lifecycle provider, the context and licenseService into a YearCheckManagerPresenter
 * that already exists. The first two pass through the base-presenter injector. licenseService is
 * set by the static setter here, and factories also call that setter while building instances.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearCheckManagerPresenter_MembersInjector implements MembersInjector<YearCheckManagerPresenter> {
  /**
   * The providers are queried only inside injectMembers, never when this injector is built.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public YearCheckManagerPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<YearCheckManagerPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new YearCheckManagerPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(YearCheckManagerPresenter instance) {
    // Every call requests all three values again, so reinjecting an instance replaces its fields
    // with the current provider results.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  public static void injectLicenseService(YearCheckManagerPresenter instance,
      LicenseService licenseService) {
    // This is a direct write to the package-visible field. It has no check, so even a null value
    // is stored.
    instance.licenseService = licenseService;
  }
}
