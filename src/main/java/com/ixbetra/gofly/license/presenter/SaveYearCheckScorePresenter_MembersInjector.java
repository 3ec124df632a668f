/*
 * Completes an existing SaveYearCheckScorePresenter by filling three fields from stored providers.
 * injectMembers hands the lifecycle provider and context to the base-class injector and then sets
 * licenseService, fetching each value anew on every call. The static injectLicenseService is
 * shared with SaveYearCheckScorePresenter_Factory, so field assignment is kept in one place.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 保存年检成绩
 */
public final class SaveYearCheckScorePresenter_MembersInjector implements MembersInjector<SaveYearCheckScorePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public SaveYearCheckScorePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<SaveYearCheckScorePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new SaveYearCheckScorePresenter_MembersInjector(
        lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Repeated calls are allowed and simply overwrite the three fields with fresh provider results.
   */
  @Override
  public void injectMembers(SaveYearCheckScorePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  public static void injectLicenseService(SaveYearCheckScorePresenter instance,
      LicenseService licenseService) {
    // Requires licenseService on the presenter to be accessible from this package. A null argument
    // is assigned without complaint.
    instance.licenseService = licenseService;
  }
}
