/*
 * Injects the fields of an existing PhotoPresenter under Dagger's MembersInjector contract. Its
 * own dependency is a CommonService, not a UserService. injectMembers reads each stored provider
 * once. It sets the base presenter's lifecycle provider and context through
 * BasePresenter_MembersInjector, and then the service through the static helper, which
 * PhotoPresenter_Factory also calls.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoPresenter_MembersInjector implements MembersInjector<PhotoPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonService> commonServiceProvider;

  public PhotoPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<PhotoPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider) {
    return new PhotoPresenter_MembersInjector(lifecycleProvider, contextProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(PhotoPresenter instance) {
    // Base fields are set before the subclass field, matching the factory's order.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
  }

  /**
   * Direct field write with no null check, shared with the factory so both paths behave alike.
   */
  public static void injectCommonService(PhotoPresenter instance, CommonService commonService) {
    instance.commonService = commonService;
  }
}
