/*
 * Builds PhotoPresenter objects for Dagger. Unlike the user presenters, the extra dependency here
 * is a CommonService rather than a UserService. get() delegates to provideInstance, which
 * constructs the presenter and sets the base lifecycle provider and context before the common
 * service. The writes are done by the static injector helpers, and the factory keeps no cached
 * instance.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoPresenter_Factory implements Factory<PhotoPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonService> commonServiceProvider;

  public PhotoPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public PhotoPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, commonServiceProvider);
  }

  /**
   * One get() per provider per build, and an exception from any of them means no presenter is
   * returned.
   */
  public static PhotoPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider) {
    PhotoPresenter instance = new PhotoPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PhotoPresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static PhotoPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider) {
    return new PhotoPresenter_Factory(lifecycleProvider, contextProvider, commonServiceProvider);
  }

  /**
   * Returns a presenter whose lifecycle provider, context and common service are all unset.
   */
  public static PhotoPresenter newPhotoPresenter() {
    return new PhotoPresenter();
  }
}
