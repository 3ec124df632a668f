/*
 * Fills in the dependencies of a HomePresenter that already exists. The lifecycle provider and
 * context are set through the base presenter's injector, then homeService is written directly.
 * injectMembers pulls one value from each held provider per call. The static injectHomeService is
 * also called on its own by the component and the factory.
 */
package com.ixbetra.gofly.main.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.main.service.HomeService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HomeService> homeServiceProvider;

  public HomePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<HomeService> homeServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<HomeService> homeServiceProvider) {
    return new HomePresenter_MembersInjector(lifecycleProvider, contextProvider, homeServiceProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // The base-class fields are set before the subclass field, in the same order as the factory's
    // provideInstance.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectHomeService(instance, homeServiceProvider.get());
  }

  /**
   * A plain field write with no null check. Calling it again overwrites the earlier service.
   */
  public static void injectHomeService(HomePresenter instance, HomeService homeService) {
    instance.homeService = homeService;
  }
}
