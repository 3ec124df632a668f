/*
 * Creates YearCheckManagerPresenter instances when the dependency graph needs one. get() forwards
 * the stored providers to the static provideInstance. That method runs the no-argument
 * constructor, injects the lifecycle provider and context through the base-presenter injector, and
 * injects licenseService through this presenter's members injector. Each get() asks every provider
 * once and builds a separate presenter, because nothing is cached.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearCheckManagerPresenter_Factory implements Factory<YearCheckManagerPresenter> {
  /**
   * Stored unresolved, so a dependency is requested only when get() runs.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public YearCheckManagerPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public YearCheckManagerPresenter get() {
    // This shares the static construction path with callers that hold providers but no factory.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static YearCheckManagerPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    YearCheckManagerPresenter instance = new YearCheckManagerPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The members injector's static setter is the single place where licenseService is assigned.
    YearCheckManagerPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static YearCheckManagerPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new YearCheckManagerPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Only constructs the presenter. The caller still has to inject all three fields before use.
   */
  public static YearCheckManagerPresenter newYearCheckManagerPresenter() {
    return new YearCheckManagerPresenter();
  }
}
