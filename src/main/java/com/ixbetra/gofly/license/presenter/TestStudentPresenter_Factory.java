/*
 * Produces TestStudentPresenter objects wired with their three dependencies. get() passes the
 * stored providers to provideInstance, which runs the no-argument constructor and then assigns the
 * lifecycle provider and context via the base presenter's injector. It assigns the license service
 * via TestStudentPresenter_MembersInjector. newTestStudentPresenter gives an unwired instance for
 * callers that inject separately.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestStudentPresenter_Factory implements Factory<TestStudentPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public TestStudentPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public TestStudentPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static TestStudentPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // The dependencies are set after construction, so the constructor cannot use them. Code
    // needing them must run after provideInstance returns.
    TestStudentPresenter instance = new TestStudentPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    TestStudentPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static TestStudentPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new TestStudentPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns a presenter whose injected fields are still unset. It must go through the members
   * injector before use.
   */
  public static TestStudentPresenter newTestStudentPresenter() {
    return new TestStudentPresenter();
  }
}
