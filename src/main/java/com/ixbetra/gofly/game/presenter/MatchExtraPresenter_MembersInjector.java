/*
 * Fills the dependencies of an existing MatchExtraPresenter from three stored providers. The base
 * presenter's injector gets the lifecycle provider and context, and the CommonService is then
 * written to the presenter's own field. MatchExtraPresenter_Factory reuses the static
 * injectCommonService.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchExtraPresenter_MembersInjector implements MembersInjector<MatchExtraPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonService> commonServiceProvider;

  public MatchExtraPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<MatchExtraPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider) {
    return new MatchExtraPresenter_MembersInjector(lifecycleProvider, contextProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(MatchExtraPresenter instance) {
    // Base members are set before the common service. If an earlier provider throws, the later
    // fields are left as they were.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
  }

  /**
   * Writes the field directly and accepts null. Calling it again overwrites the earlier service.
   */
  public static void injectCommonService(MatchExtraPresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }
}
