/*
 * Injects dependencies into an AddActivityRecordPresenter created elsewhere. injectMembers first
 * delegates the two base presenter fields to BasePresenter_MembersInjector, then stores a
 * LicenseService from its own provider. The static injectLicenseService is shared with
 * AddActivityRecordPresenter_Factory, which calls it directly after constructing a presenter.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActivityRecordPresenter_MembersInjector implements MembersInjector<AddActivityRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public AddActivityRecordPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<AddActivityRecordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new AddActivityRecordPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Every call pulls one value from each of the three providers, so repeated calls on one instance
   * replace the earlier values.
   */
  @Override
  public void injectMembers(AddActivityRecordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  public static void injectLicenseService(AddActivityRecordPresenter instance,
      LicenseService licenseService) {
    // Assigns the package-visible field directly. Passing null leaves the field null, because
    // nothing here rejects it.
    instance.licenseService = licenseService;
  }
}
