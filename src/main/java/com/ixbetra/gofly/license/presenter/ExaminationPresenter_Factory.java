/*
 * Supplies ExaminationPresenter objects to the Dagger graph. Three providers are stored, and each
 * get() passes them to the static provideInstance. That method constructs the presenter, sets the
 * lifecycle provider and context through BasePresenter_MembersInjector, and sets licenseService
 * through ExaminationPresenter_MembersInjector. create() builds the factory.
 * newExaminationPresenter() only runs the constructor.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationPresenter_Factory implements Factory<ExaminationPresenter> {
  /**
   * Providers rather than values, so each get() call resolves its dependencies again.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  public ExaminationPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public ExaminationPresenter get() {
    // A new presenter results from every call, since provideInstance always constructs one.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  public static ExaminationPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    ExaminationPresenter instance = new ExaminationPresenter();
    // Base-class fields are written before the subclass field, the order the matching
    // MembersInjector also follows.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Uses the MembersInjector's static setter so the field assignment is shared with
    // injectMembers.
    ExaminationPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static ExaminationPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider) {
    return new ExaminationPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider);
  }

  /**
   * No injection happens here. The caller must provide lifecycle provider, context and license
   * service separately.
   */
  public static ExaminationPresenter newExaminationPresenter() {
    return new ExaminationPresenter();
  }
}
