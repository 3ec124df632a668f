/*
 * Sets the three injectable fields of an UmStudentManagerPresenter that someone else has created.
 * injectMembers reads each provider in turn. It gives the lifecycle provider and context to the
 * base-presenter injector, and then uses the static injectLicenseService, which factories also
 * call directly.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UmStudentManagerPresenter_MembersInjector implements MembersInjector<UmStudentManagerPresenter> {
  /**
   * The providers are held only until injection, so no dependency is resolved when the injector is
   * built.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmStudentManagerPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<UmStudentManagerPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmStudentManagerPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(UmStudentManagerPresenter instance) {
    // Every call asks all three providers again. Injecting the same instance twice therefore
    // replaces its fields with whatever the providers return at that moment.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  public static void injectLicenseService(UmStudentManagerPresenter instance,
      LicenseService licenseService) {
    // This direct assignment relies on licenseService being reachable from this package, and it
    // stores the given value without checking it.
    instance.licenseService = licenseService;
  }
}
