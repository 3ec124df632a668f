/*
 * Builds fully wired FlyModelLicenseDetailPresenter objects through Dagger's Factory interface. An
 * instance holds five Providers and passes them to provideInstance. That method calls the
 * no-argument constructor and sends the lifecycle provider and Context to
 * BasePresenter_MembersInjector. It then sets LicenseService, CommonService and UserService
 * through the static setters of FlyModelLicenseDetailPresenter_MembersInjector. Each get() returns
 * a new presenter and calls get() once on each of the five providers.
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

public final class FlyModelLicenseDetailPresenter_Factory implements Factory<FlyModelLicenseDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseService> licenseServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Nothing is checked here; a null provider only shows up as a NullPointerException the first
   * time get() runs.
   */
  public FlyModelLicenseDetailPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FlyModelLicenseDetailPresenter get() {
    // Routes through the static method so the instance path and any caller of provideInstance wire
    // the presenter in exactly the same order.
    return provideInstance(lifecycleProvider, contextProvider, licenseServiceProvider, commonServiceProvider, userServiceProvider);
  }

  /**
   * The presenter is returned only after all five assignments have run. If any provider's get()
   * throws, the half-filled instance is dropped and the exception reaches the caller.
   */
  public static FlyModelLicenseDetailPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider) {
    FlyModelLicenseDetailPresenter instance = new FlyModelLicenseDetailPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    FlyModelLicenseDetailPresenter_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    FlyModelLicenseDetailPresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    FlyModelLicenseDetailPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; static so callers can get a Factory without naming the
   * class's constructor.
   */
  public static FlyModelLicenseDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<LicenseService> licenseServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new FlyModelLicenseDetailPresenter_Factory(lifecycleProvider, contextProvider, licenseServiceProvider, commonServiceProvider, userServiceProvider);
  }

  /**
   * The presenter returned here has none of its five dependencies set, so it must be passed
   * through FlyModelLicenseDetailPresenter_MembersInjector before use.
   */
  public static FlyModelLicenseDetailPresenter newFlyModelLicenseDetailPresenter() {
    return new FlyModelLicenseDetailPresenter();
  }
}
