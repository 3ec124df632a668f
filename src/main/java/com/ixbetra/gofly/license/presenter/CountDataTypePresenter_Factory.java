/*
 * Creates CountDataTypePresenter objects and injects them in one step. provideInstance calls the
 * no-argument constructor, then sets the lifecycle provider and context that the base presenter
 * declares, then sets the license service. Because these fields are assigned after construction,
 * the constructor cannot depend on them. get() and the static provideInstance run the same code,
 * so code that holds only the providers can build a presenter without creating a factory.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountDataTypePresenter_Factory implements Factory<CountDataTypePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public CountDataTypePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public CountDataTypePresenter get() {
    // No instance is cached; every call constructs and injects a new presenter.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static CountDataTypePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    CountDataTypePresenter instance = new CountDataTypePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Delegates to the injector's static setter rather than assigning here, which keeps a single
    // write site for licenseService.
    CountDataTypePresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static CountDataTypePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // Stores the providers without resolving them.
    return new CountDataTypePresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Skips injection entirely, so the returned presenter's injected fields are not set by this
   * call.
   */
  public static CountDataTypePresenter newCountDataTypePresenter() {
    return new CountDataTypePresenter();
  }
}
