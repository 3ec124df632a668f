/*
 * Constructs a StudentFlyRecordPresenter per get() call and injects it from three providers held
 * since the factory was created. The static provideInstance carries out the work. It sets the
 * base-class lifecycle provider and context first, then licenseService through
 * StudentFlyRecordPresenter_MembersInjector's static setter. create builds the factory, and
 * newStudentFlyRecordPresenter yields an instance without any injection.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 学员飞行记录列表
 */
public final class StudentFlyRecordPresenter_Factory implements Factory<StudentFlyRecordPresenter> {
  /**
   * Queried anew for each presenter built; the factory stores providers only, not their results.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public StudentFlyRecordPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public StudentFlyRecordPresenter get() {
    // Nothing is cached, so each call returns a presenter distinct from any earlier one.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static StudentFlyRecordPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    StudentFlyRecordPresenter instance = new StudentFlyRecordPresenter();
    // The providers are read in declaration order. If one throws, the new presenter is abandoned
    // before it is returned.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StudentFlyRecordPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static StudentFlyRecordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new StudentFlyRecordPresenter_Factory(
        lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns a bare instance whose lifecycle provider, context and licenseService are unset until
   * something injects them.
   */
  public static StudentFlyRecordPresenter newStudentFlyRecordPresenter() {
    return new StudentFlyRecordPresenter();
  }
}
