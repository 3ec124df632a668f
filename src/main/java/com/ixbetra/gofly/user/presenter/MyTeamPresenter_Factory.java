/*
 * Supplies MyTeamPresenter instances to Dagger with their fields filled. get() hands the three
 * stored providers to provideInstance. That method constructs the presenter, sets the base
 * lifecycle provider and context, and then sets the user service, all through the static injector
 * helpers. Because nothing is cached, every request produces a distinct presenter.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamPresenter_Factory implements Factory<MyTeamPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MyTeamPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MyTeamPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Any provider that throws or returns an unexpected value affects only this one build, and the
   * partly filled object is never returned.
   */
  public static MyTeamPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    MyTeamPresenter instance = new MyTeamPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MyTeamPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static MyTeamPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MyTeamPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Returns an object with none of its fields injected.
   */
  public static MyTeamPresenter newMyTeamPresenter() {
    return new MyTeamPresenter();
  }
}
