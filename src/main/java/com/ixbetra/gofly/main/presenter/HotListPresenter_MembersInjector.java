/*
 * Fills in the dependencies of an existing HotListPresenter. The lifecycle provider and context go
 * through the base presenter's injector, then homeService is assigned directly. Each injectMembers
 * call fetches new values from the three providers. The static injectHomeService is used on its
 * own by both the component and the factory.
 */
package com.ixbetra.gofly.main.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.main.service.HomeService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotListPresenter_MembersInjector implements MembersInjector<HotListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HomeService> homeServiceProvider;

  public HotListPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<HomeService> homeServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<HotListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<HomeService> homeServiceProvider) {
    return new HotListPresenter_MembersInjector(lifecycleProvider, contextProvider, homeServiceProvider);
  }

  @Override
  public void injectMembers(HotListPresenter instance) {
    // The base-class fields go first, matching the order in
    // HotListPresenter_Factory.provideInstance.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectHomeService(instance, homeServiceProvider.get());
  }

  /**
   * A direct field assignment with no null check. A repeated call replaces the earlier service.
   */
  public static void injectHomeService(HotListPresenter instance, HomeService homeService) {
    instance.homeService = homeService;
  }
}
