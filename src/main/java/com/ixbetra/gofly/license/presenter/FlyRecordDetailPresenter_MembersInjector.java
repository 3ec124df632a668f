/*
 * Fills the dependencies of a FlyRecordDetailPresenter that was constructed elsewhere. Three
 * Providers are held from construction on. Each injectMembers call draws a lifecycle provider and
 * Context, which go to BasePresenter_MembersInjector, and a LicenseService, which is set through
 * the static injectLicenseService. FlyRecordDetailPresenter_Factory calls that same static setter.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyRecordDetailPresenter_MembersInjector implements MembersInjector<FlyRecordDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  /**
   * Nothing is validated here; a null provider only fails once injectMembers calls get().
   */
  public FlyRecordDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<FlyRecordDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new FlyRecordDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(FlyRecordDetailPresenter instance) {
    // Same order as FlyRecordDetailPresenter_Factory.provideInstance: base-class values first,
    // then the service. Providers are queried again on every call.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * A direct field write, so licenseService must not become private, or both this class and the
   * factory stop compiling.
   */
  public static void injectLicenseService(FlyRecordDetailPresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
