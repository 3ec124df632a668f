/*
 * Creates EnteringScorePresenter objects for the Dagger graph. Three providers are stored, and
 * each get() passes them to the static provideInstance. That method constructs the presenter, sets
 * the lifecycle provider and context through BasePresenter_MembersInjector, and sets the license
 * service through EnteringScorePresenter_MembersInjector. create() builds the factory.
 * newEnteringScorePresenter() constructs the object without any injection.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnteringScorePresenter_Factory implements Factory<EnteringScorePresenter> {
  /**
   * Kept as providers so that every get() resolves dependencies again through Provider.get().
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public EnteringScorePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public EnteringScorePresenter get() {
    // Each call constructs a new presenter. There is no caching in this factory.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static EnteringScorePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    EnteringScorePresenter instance = new EnteringScorePresenter();
    // Base-class fields first, then the subclass field, the same order injectMembers uses, so both
    // construction paths agree.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Routes through the MembersInjector's static setter so the field assignment exists in one
    // place.
    EnteringScorePresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static EnteringScorePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new EnteringScorePresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * Bare construction. Lifecycle provider, context and license service stay uninjected until the
   * caller supplies them.
   */
  public static EnteringScorePresenter newEnteringScorePresenter() {
    return new EnteringScorePresenter();
  }
}
