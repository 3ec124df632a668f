/*
 * Builds ConfirmDriverPresenter instances that are ready to use. get() delegates to
 * provideInstance, which calls the no-argument constructor and then writes the base lifecycle
 * provider and context, followed by the license service. Injection runs after construction, so the
 * presenter's constructor sees those fields at their defaults and cannot rely on them. The license
 * field is written through the static setter in ConfirmDriverPresenter_MembersInjector, which both
 * classes share.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmDriverPresenter_Factory implements Factory<ConfirmDriverPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public ConfirmDriverPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public ConfirmDriverPresenter get() {
    // Each call creates a new presenter and resolves all three providers again; the factory caches
    // no instance.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static ConfirmDriverPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // Fields are filled only after this constructor returns.
    ConfirmDriverPresenter instance = new ConfirmDriverPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Reuses the injector's setter, so a change to how licenseService is assigned there also
    // applies to this path.
    ConfirmDriverPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static ConfirmDriverPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // Stores the providers without calling them; any null provider only fails later, in get().
    return new ConfirmDriverPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Returns a bare presenter whose injected fields are not set by this method.
   */
  public static ConfirmDriverPresenter newConfirmDriverPresenter() {
    return new ConfirmDriverPresenter();
  }
}
