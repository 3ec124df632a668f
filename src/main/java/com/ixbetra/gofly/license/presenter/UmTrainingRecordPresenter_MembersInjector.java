/*
 * Fills the injectable fields of an UmTrainingRecordPresenter constructed elsewhere. injectMembers
 * reads the lifecycle provider and context and passes them to the base-presenter injector. It then
 * reads licenseService and sets it through the static injectLicenseService, which factories also
 * call without an injector instance.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UmTrainingRecordPresenter_MembersInjector implements MembersInjector<UmTrainingRecordPresenter> {
  /**
   * Each provider is held until injection time, so building this injector resolves nothing.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmTrainingRecordPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<UmTrainingRecordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmTrainingRecordPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(UmTrainingRecordPresenter instance) {
    // Each call queries all three providers anew. Two calls on one instance leave it with the
    // values from the second call.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  public static void injectLicenseService(UmTrainingRecordPresenter instance,
      LicenseService licenseService) {
    // This is a plain write to a field reachable within this package. The value is stored exactly
    // as it is given.
    instance.licenseService = licenseService;
  }
}
