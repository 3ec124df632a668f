/*
 * Injects the lifecycle provider, context and license service into a TestStudentPresenter built
 * elsewhere. The providers captured in the constructor are only read inside injectMembers, which
 * fills the base-presenter fields first and then the license service. The static
 * injectLicenseService is shared with TestStudentPresenter_Factory.provideInstance, which calls it
 * after constructing the presenter.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestStudentPresenter_MembersInjector implements MembersInjector<TestStudentPresenter> {
  /**
   * Stored without validation. A null provider is discovered only when injectMembers calls get().
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public TestStudentPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<TestStudentPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new TestStudentPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(TestStudentPresenter instance) {
    // Each injection asks every provider for a value again. A second call on the same presenter
    // replaces all three fields.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * This is a plain field assignment, so the presenter's licenseService must be visible to this
   * package for it to compile.
   */
  public static void injectLicenseService(TestStudentPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
