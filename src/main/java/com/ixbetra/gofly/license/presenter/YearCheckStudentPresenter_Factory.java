/*
 * Builds YearCheckStudentPresenter objects for the dependency graph. get() hands the three
 * providers to provideInstance. That method constructs the presenter, lets the base-presenter
 * injector set the lifecycle provider and context, and sets licenseService through
 * YearCheckStudentPresenter_MembersInjector. No instance is cached, so each get() reads every
 * provider once and returns a new, fully injected presenter.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearCheckStudentPresenter_Factory implements Factory<YearCheckStudentPresenter> {
  /**
   * Held as a provider so that the value is fetched per get() rather than when the factory is
   * constructed.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public YearCheckStudentPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public YearCheckStudentPresenter get() {
    // Delegating to the static method keeps one construction sequence shared by both entry points.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static YearCheckStudentPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    YearCheckStudentPresenter instance = new YearCheckStudentPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // This reuses the members injector's static setter, so the assignment of licenseService is
    // defined only there.
    YearCheckStudentPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static YearCheckStudentPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new YearCheckStudentPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns a presenter with no dependencies set. The lifecycle provider, context and
   * licenseService must be injected separately before the presenter is used.
   */
  public static YearCheckStudentPresenter newYearCheckStudentPresenter() {
    return new YearCheckStudentPresenter();
  }
}
