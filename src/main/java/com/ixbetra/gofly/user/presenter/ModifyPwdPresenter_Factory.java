/*
 * Creates ModifyPwdPresenter objects for Dagger with all their dependencies in place. get()
 * delegates to the static provideInstance. That method news up the presenter and then sets the
 * base lifecycle provider, the context and the user service, in that order, using the static
 * helpers of the two injector classes. The three providers are fixed at construction, and the
 * factory holds no other state.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPwdPresenter_Factory implements Factory<ModifyPwdPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public ModifyPwdPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ModifyPwdPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Can be called without a factory object. Each call pulls one value from every provider and
   * returns a new presenter.
   */
  public static ModifyPwdPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    ModifyPwdPresenter instance = new ModifyPwdPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ModifyPwdPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static ModifyPwdPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new ModifyPwdPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * The presenter comes back with nothing injected, so all three fields must be set before it is
   * used.
   */
  public static ModifyPwdPresenter newModifyPwdPresenter() {
    return new ModifyPwdPresenter();
  }
}
