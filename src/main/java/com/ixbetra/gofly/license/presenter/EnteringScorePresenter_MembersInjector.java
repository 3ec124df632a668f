/*
 * Injects dependencies into an EnteringScorePresenter that already exists. It captures three
 * providers. Each injectMembers call reads one value from each and writes them: base-class fields
 * through BasePresenter_MembersInjector, then licenseService through the static
 * injectLicenseService, which the factory calls as well.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnteringScorePresenter_MembersInjector implements MembersInjector<EnteringScorePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public EnteringScorePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  /**
   * Binds the providers. Resolution happens only inside injectMembers.
   */
  public static MembersInjector<EnteringScorePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new EnteringScorePresenter_MembersInjector(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  @Override
  public void injectMembers(EnteringScorePresenter instance) {
    // Inherited fields are set before the subclass field, matching provideInstance.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  /**
   * Assigns the field directly, so licenseService must be accessible in this package. A null value
   * is stored as is.
   */
  public static void injectLicenseService(EnteringScorePresenter instance,
      LicenseService licenseService) {
    instance.licenseService = licenseService;
  }
}
