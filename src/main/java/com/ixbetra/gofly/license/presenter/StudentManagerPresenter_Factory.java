/*
 * Builds fully wired StudentManagerPresenter objects for Dagger. get() hands off to
 * provideInstance, which calls the no-argument constructor and then fills the lifecycle provider,
 * context and license service from the three stored providers. The license-service write is
 * delegated to StudentManagerPresenter_MembersInjector.injectLicenseService, so this factory and
 * the members injector assign that field the same way.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentManagerPresenter_Factory implements Factory<StudentManagerPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public StudentManagerPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public StudentManagerPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static StudentManagerPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // The fields are assigned only after the constructor returns. Code in the presenter's
    // constructor therefore cannot yet use the context, lifecycle provider or license service.
    StudentManagerPresenter instance = new StudentManagerPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StudentManagerPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static StudentManagerPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new StudentManagerPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns a presenter with none of the three dependencies set. Whoever uses it must inject them
   * afterwards, for example through the members injector.
   */
  public static StudentManagerPresenter newStudentManagerPresenter() {
    return new StudentManagerPresenter();
  }
}
