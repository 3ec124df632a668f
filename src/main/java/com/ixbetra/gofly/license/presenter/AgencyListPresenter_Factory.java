/*
 * Produces AgencyListPresenter instances for Dagger. get() calls provideInstance, which constructs
 * the presenter and then fills its lifecycle provider, Context and LicenseService from the three
 * held providers. Base presenter fields go in first through BasePresenter_MembersInjector, and the
 * license service last through AgencyListPresenter_MembersInjector.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgencyListPresenter_Factory implements Factory<AgencyListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public AgencyListPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public AgencyListPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static AgencyListPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    // Nothing is injected until the constructor has finished, so the constructor must not depend
    // on these fields. One get() makes exactly three provider calls.
    AgencyListPresenter instance = new AgencyListPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AgencyListPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static AgencyListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new AgencyListPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Skips injection entirely. The returned presenter needs
   * AgencyListPresenter_MembersInjector.injectMembers, or equivalent setting of its fields, before
   * use.
   */
  public static AgencyListPresenter newAgencyListPresenter() {
    return new AgencyListPresenter();
  }
}
