/*
 * Supplies the dependencies of a TestManagerPresenter after it has been created. The three
 * providers are stored at construction, and each injectMembers call reads them once and assigns
 * the base presenter's lifecycle provider and context before the license service.
 * TestManagerPresenter_Factory.provideInstance reuses the static injectLicenseService, so both
 * paths set that field identically.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestManagerPresenter_MembersInjector implements MembersInjector<TestManagerPresenter> {
  /**
   * A null provider is accepted here and fails only at injection time, when get() is called on it.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public TestManagerPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<TestManagerPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new TestManagerPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(TestManagerPresenter instance) {
    // The lifecycle provider and context belong to the base presenter and are set through its own
    // injector. Only the license service is assigned by this class.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * This writes the field directly, which requires licenseService to be accessible from this
   * package. Passing null simply leaves the field null.
   */
  public static void injectLicenseService(TestManagerPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
