/*
 * Creates TestManagerPresenter instances with their dependencies already filled in. get() forwards
 * the stored providers to the static provideInstance, which constructs the presenter and then sets
 * the lifecycle provider and context through BasePresenter_MembersInjector. It then sets the
 * license service through TestManagerPresenter_MembersInjector. The static create and
 * newTestManagerPresenter methods let the dependency graph build the factory or a bare presenter
 * without going through the constructor.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestManagerPresenter_Factory implements Factory<TestManagerPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public TestManagerPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public TestManagerPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static TestManagerPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // Construction comes first and injection second, so the presenter's constructor runs before
    // any of these fields hold a value.
    TestManagerPresenter instance = new TestManagerPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    TestManagerPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static TestManagerPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new TestManagerPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * The presenter returned here has no lifecycle provider, context or license service until
   * something injects them.
   */
  public static TestManagerPresenter newTestManagerPresenter() {
    return new TestManagerPresenter();
  }
}
