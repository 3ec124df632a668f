/*
 * Fills the injectable fields of a YearCheckStudentPresenter from three Dagger providers. The
 * lifecycle provider and the context go into base-presenter fields through
 * BasePresenter_MembersInjector, and the license service is written straight into the presenter's
 * own field. Each injectMembers call asks every provider once via get().
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so nothing is resolved until injectMembers runs.
 */
public final class YearCheckStudentPresenter_MembersInjector implements MembersInjector<YearCheckStudentPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public YearCheckStudentPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<YearCheckStudentPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new YearCheckStudentPresenter_MembersInjector(lifecycleProvider, contextProvider,
        licenseServiceProvider);
  }

  @Override
  public void injectMembers(YearCheckStudentPresenter instance) {
    // Base-class fields are set before the subclass field, matching the class hierarchy; the three
    // assignments touch separate fields.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * Static so a caller can set the service alone, for example a hand-built one, without the other
   * two providers; the field must be reachable from this package.
   */
  public static void injectLicenseService(YearCheckStudentPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
