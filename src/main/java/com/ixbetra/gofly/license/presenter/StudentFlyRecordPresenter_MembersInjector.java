/*
 * Fills the dependencies of a StudentFlyRecordPresenter that already exists, using three Dagger
 * providers. The lifecycle provider and context fields come from the base presenter and the
 * license service comes from the class itself. The providers are stored once at construction and
 * are read only when injectMembers runs.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentFlyRecordPresenter_MembersInjector implements MembersInjector<StudentFlyRecordPresenter> {
  /**
   * None of the three providers is checked for null when stored, so a null provider fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public StudentFlyRecordPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<StudentFlyRecordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new StudentFlyRecordPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(StudentFlyRecordPresenter instance) {
    // The base-class fields are set before the subclass field. Each injection calls get() once on
    // every provider, so whether two presenters share a context or service depends on how those
    // providers are scoped.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * This is static so code holding a ready LicenseService can set just this one field. It writes
   * the field directly, so licenseService must stay visible to this package for the assignment to
   * compile.
   */
  public static void injectLicenseService(StudentFlyRecordPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
