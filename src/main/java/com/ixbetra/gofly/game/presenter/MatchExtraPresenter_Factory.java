/*
 * Builds MatchExtraPresenter instances. This presenter takes a CommonService instead of the
 * GameService used by the other presenters in this package. get constructs a new presenter, sets
 * the lifecycle provider and context through the base presenter's injector, and then sets the
 * CommonService through MatchExtraPresenter_MembersInjector.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchExtraPresenter_Factory implements Factory<MatchExtraPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the CommonService that is set on each presenter after the two base members.
   */
  private final Provider<CommonService> commonServiceProvider;

  public MatchExtraPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public MatchExtraPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, commonServiceProvider);
  }

  public static MatchExtraPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider) {
    MatchExtraPresenter instance = new MatchExtraPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The CommonService is set last, through the matching members injector's static setter.
    MatchExtraPresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static MatchExtraPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider) {
    return new MatchExtraPresenter_Factory(lifecycleProvider, contextProvider, commonServiceProvider);
  }

  /**
   * Returns a presenter with no lifecycle provider, context or common service set.
   */
  public static MatchExtraPresenter newMatchExtraPresenter() {
    return new MatchExtraPresenter();
  }
}
