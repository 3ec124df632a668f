/*
 * Builds fully wired UploadReportPresenter objects for the Dagger graph. get hands off to
 * provideInstance, which creates a new presenter and sets its lifecycle provider and context
 * through BasePresenter_MembersInjector. It then sets its common service through
 * UploadReportPresenter_MembersInjector. The three providers are stored once at construction and
 * asked again on every build, so each presenter gets whatever they return at that moment.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadReportPresenter_Factory implements Factory<UploadReportPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonService> commonServiceProvider;

  public UploadReportPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public UploadReportPresenter get() {
    // Every call returns a distinct presenter, because provideInstance always uses new; only the
    // injected dependencies can be shared, depending on the providers.
    return provideInstance(lifecycleProvider, contextProvider, commonServiceProvider);
  }

  public static UploadReportPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, 
      Provider<CommonService> commonServiceProvider) {
    UploadReportPresenter instance = new UploadReportPresenter();
    // The base-class fields are set before the subclass field, in the same order injectMembers
    // uses, so both paths leave the presenter in the same state.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    UploadReportPresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static UploadReportPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, 
      Provider<CommonService> commonServiceProvider) {
    return new UploadReportPresenter_Factory(lifecycleProvider, contextProvider, commonServiceProvider);
  }

  /**
   * Returns a presenter with nothing injected. Its lifecycle provider, context and common service
   * stay unset until a MembersInjector fills them.
   */
  public static UploadReportPresenter newUploadReportPresenter() {
    return new UploadReportPresenter();
  }
}
