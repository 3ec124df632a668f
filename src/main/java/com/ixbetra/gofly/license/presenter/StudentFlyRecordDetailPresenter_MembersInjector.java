/*
 * Fills the three dependencies of a StudentFlyRecordDetailPresenter that has already been
 * constructed. injectMembers pulls one value from each stored provider per call, passing the
 * lifecycle provider and context to the base-class injector before setting licenseService. The
 * static injectLicenseService is also used by StudentFlyRecordDetailPresenter_Factory, so the
 * presenter's field is written by one method whichever path built it.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 学员飞行记录详情
 */
public final class StudentFlyRecordDetailPresenter_MembersInjector implements MembersInjector<StudentFlyRecordDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public StudentFlyRecordDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<StudentFlyRecordDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new StudentFlyRecordDetailPresenter_MembersInjector(
        lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * A second call on the same presenter refetches from the providers and replaces the earlier
   * values.
   */
  @Override
  public void injectMembers(StudentFlyRecordDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  public static void injectLicenseService(StudentFlyRecordDetailPresenter instance,
      LicenseService licenseService) {
    // A direct field write that needs licenseService to be visible to this package. A null is
    // stored unchanged.
    instance.licenseService = licenseService;
  }
}
