/*
 * Constructs DeltaUpgradePresenter instances and fills five dependencies. provideInstance calls
 * the no-argument constructor, sets the lifecycle provider and context on the base presenter, then
 * writes the license, user and common services in that order. It uses the static setters of
 * DeltaUpgradePresenter_MembersInjector, so the two classes share one set of assignments.
 * Providers are stored at construction and resolved only when a presenter is built, so building
 * the factory performs no lookups. Because injection follows construction, the constructor cannot
 * use any of these five fields.
 */
package com.ixbetra.gofly.license.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.license.service.LicenseService;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaUpgradePresenter_Factory implements Factory<DeltaUpgradePresenter> {
  /**
   * Only read inside provideInstance, once for each presenter built.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public DeltaUpgradePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<LicenseService> licenseServiceProvider,
      Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public DeltaUpgradePresenter get() {
    // Every call returns a new presenter; all five providers are resolved again each time.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider, userServiceProvider, commonServiceProvider);
  }

  public static DeltaUpgradePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // All five fields are still unset when this constructor runs.
    DeltaUpgradePresenter instance = new DeltaUpgradePresenter();
    // Base fields are written first, so they are in place before any service field is set.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Each service is written by the injector's static setter. Changing how a field is assigned
    // there changes this factory too.
    DeltaUpgradePresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    DeltaUpgradePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    DeltaUpgradePresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static DeltaUpgradePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // Stores the five providers exactly as given. A null provider is not detected until get()
    // calls it.
    return new DeltaUpgradePresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider, userServiceProvider, commonServiceProvider);
  }

  /**
   * Creates a presenter with none of the five injected fields set by this method.
   */
  public static DeltaUpgradePresenter newDeltaUpgradePresenter() {
    return new DeltaUpgradePresenter();
  }
}
