/*
 * Supplies SettingPresenter objects to Dagger. get() delegates to provideInstance, which
 * constructs the presenter and then sets three dependencies. The lifecycle provider and context go
 * in through BasePresenter_MembersInjector, and the user service through
 * SettingPresenter_MembersInjector. Because the providers are queried per call, each presenter
 * receives whatever the bindings return at that moment.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public SettingPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * A new presenter is made on every call, and no instance is reused.
   */
  @Override
  public SettingPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Order matters only in that the instance must exist first. After that, base-class fields are
   * set, then the subclass's user service.
   */
  public static SettingPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    SettingPresenter instance = new SettingPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SettingPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory. The providers are stored as passed, with no null check.
   */
  public static SettingPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new SettingPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  public static SettingPresenter newSettingPresenter() {
    return new SettingPresenter();
  }
}
