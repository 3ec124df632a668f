/*
 * Builds UmCoachListPresenter instances for Dagger with their dependencies set. get() delegates to
 * provideInstance, which constructs the presenter with its no-argument constructor and sets the
 * lifecycle provider and context through BasePresenter_MembersInjector. It sets the license
 * service through UmCoachListPresenter_MembersInjector, so this factory and the members injector
 * write that field the same way.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UmCoachListPresenter_Factory implements Factory<UmCoachListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public UmCoachListPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public UmCoachListPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static UmCoachListPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // The presenter is created first and its fields are assigned afterwards, so its constructor
    // sees none of these dependencies.
    UmCoachListPresenter instance = new UmCoachListPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    UmCoachListPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static UmCoachListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new UmCoachListPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * This skips all injection. The returned presenter's lifecycle provider, context and license
   * service stay unset until injected.
   */
  public static UmCoachListPresenter newUmCoachListPresenter() {
    return new UmCoachListPresenter();
  }
}
