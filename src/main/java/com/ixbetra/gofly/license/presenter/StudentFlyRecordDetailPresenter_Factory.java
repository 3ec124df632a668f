/*
 * Supplies a fresh StudentFlyRecordDetailPresenter each time get() is called, with dependencies
 * taken from three stored providers. get() forwards to the static provideInstance. That method
 * constructs the presenter, sets the base-class lifecycle provider and context, and finally writes
 * licenseService through StudentFlyRecordDetailPresenter_MembersInjector. create wraps providers
 * in a new factory. newStudentFlyRecordDetailPresenter offers construction alone.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 学员飞行记录详情
 */
public final class StudentFlyRecordDetailPresenter_Factory implements Factory<StudentFlyRecordDetailPresenter> {
  /**
   * Consulted once per built presenter. Whether presenters share one lifecycle source depends on
   * this provider, not on the factory.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public StudentFlyRecordDetailPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public StudentFlyRecordDetailPresenter get() {
    // Keeps no reference to the result, so every call builds a separate presenter.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static StudentFlyRecordDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    StudentFlyRecordDetailPresenter instance = new StudentFlyRecordDetailPresenter();
    // The order is lifecycle provider, context, then licenseService. A throwing provider stops the
    // build midway and nothing is returned.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StudentFlyRecordDetailPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static StudentFlyRecordDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new StudentFlyRecordDetailPresenter_Factory(
        lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Leaves all injected fields unset; injectMembers on the members injector can fill them before
   * the presenter is used.
   */
  public static StudentFlyRecordDetailPresenter newStudentFlyRecordDetailPresenter() {
    return new StudentFlyRecordDetailPresenter();
  }
}
