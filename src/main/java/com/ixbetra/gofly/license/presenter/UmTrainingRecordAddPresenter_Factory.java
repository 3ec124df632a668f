/*
 * Supplies UmTrainingRecordAddPresenter objects when the dependency graph asks for one. get()
 * passes the stored providers to the static provideInstance. That method makes a presenter with
 * the no-argument constructor, then injects the lifecycle provider and context through the
 * base-presenter injector and licenseService through this presenter's members injector. Each get()
 * reads every provider once and returns a new presenter.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UmTrainingRecordAddPresenter_Factory implements Factory<UmTrainingRecordAddPresenter> {
  /**
   * Stored as a Provider so that the value is requested per get() rather than when the factory is
   * created.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmTrainingRecordAddPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public UmTrainingRecordAddPresenter get() {
    // This shares one static construction path with any caller that has only the providers.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static UmTrainingRecordAddPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    UmTrainingRecordAddPresenter instance = new UmTrainingRecordAddPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Field assignment is delegated to the members injector's static setter, so the two classes
    // cannot drift apart on how licenseService is set.
    UmTrainingRecordAddPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static UmTrainingRecordAddPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmTrainingRecordAddPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Skips injection entirely. The caller must supply the lifecycle provider, context and
   * licenseService before the presenter can use them.
   */
  public static UmTrainingRecordAddPresenter newUmTrainingRecordAddPresenter() {
    return new UmTrainingRecordAddPresenter();
  }
}
