/*
 * Injects dependencies into a StudentManagerPresenter that someone else constructed. injectMembers
 * pulls a value from each of three Dagger providers and assigns the two base-presenter fields
 * before the license service. The static injectLicenseService is also called by
 * StudentManagerPresenter_Factory.provideInstance, so construction through the factory and field
 * injection here share one assignment.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentManagerPresenter_MembersInjector implements MembersInjector<StudentManagerPresenter> {
  /**
   * The provider is kept as given. Because get() is deferred until injection, a null provider
   * surfaces only there, as a NullPointerException.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public StudentManagerPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<StudentManagerPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new StudentManagerPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(StudentManagerPresenter instance) {
    // Each call re-reads all three providers. Injecting the same presenter twice overwrites its
    // fields with whatever the providers return the second time.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * This is a direct field write, so licenseService must not be private to the presenter.
   */
  public static void injectLicenseService(StudentManagerPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
