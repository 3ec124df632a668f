/*
 * Creates HomePresenter objects with the lifecycle provider, context and HomeService already set.
 * get delegates to the static provideInstance, which asks each provider once per call, so every
 * presenter gets whatever the providers return at that moment. newHomePresenter returns an
 * unfilled presenter for callers that set the fields themselves, as DaggerHomeComponent does
 * through the members injectors.
 */
package com.ixbetra.gofly.main.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.main.service.HomeService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HomeService> homeServiceProvider;

  public HomePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<HomeService> homeServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, homeServiceProvider);
  }

  public static HomePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<HomeService> homeServiceProvider) {
    // The fields are set after the no-argument constructor runs, so code in the constructor cannot
    // use them. The base-class fields are set first, then homeService.
    HomePresenter instance = new HomePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    HomePresenter_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<HomeService> homeServiceProvider) {
    return new HomePresenter_Factory(lifecycleProvider, contextProvider, homeServiceProvider);
  }

  public static HomePresenter newHomePresenter() {
    return new HomePresenter();
  }
}
