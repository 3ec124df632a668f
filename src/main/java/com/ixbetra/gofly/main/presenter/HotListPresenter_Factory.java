/*
 * Creates HotListPresenter objects with the lifecycle provider, context and HomeService already
 * set. get delegates to the static provideInstance, which pulls one value from each provider per
 * call, so presenters share a dependency only if the provider returns the same object.
 * newHotListPresenter gives an unfilled presenter for callers that inject its fields separately,
 * as DaggerHomeComponent does.
 */
package com.ixbetra.gofly.main.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.main.service.HomeService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotListPresenter_Factory implements Factory<HotListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HomeService> homeServiceProvider;

  public HotListPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<HomeService> homeServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public HotListPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, homeServiceProvider);
  }

  public static HotListPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<HomeService> homeServiceProvider) {
    // The presenter exists before any field is set, so its constructor cannot rely on these
    // dependencies. The base lifecycle provider and context are set before homeService.
    HotListPresenter instance = new HotListPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    HotListPresenter_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    return instance;
  }

  public static HotListPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<HomeService> homeServiceProvider) {
    return new HotListPresenter_Factory(lifecycleProvider, contextProvider, homeServiceProvider);
  }

  public static HotListPresenter newHotListPresenter() {
    return new HotListPresenter();
  }
}
