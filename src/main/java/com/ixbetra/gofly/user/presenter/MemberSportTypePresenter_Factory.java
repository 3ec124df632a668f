/*
 * Builds ready-to-use MemberSportTypePresenter objects for Dagger. get() creates a fresh presenter
 * with its no-argument constructor and fills its fields before returning it. Injection goes
 * through the static helpers of BasePresenter_MembersInjector and
 * MemberSportTypePresenter_MembersInjector, so a field is written the same way whether Dagger
 * builds the object or injects an existing one. The factory keeps no cache, and each get() call
 * yields a new object.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberSportTypePresenter_Factory implements Factory<MemberSportTypePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberSportTypePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MemberSportTypePresenter get() {
    // Delegates to the static path, so calling get() and calling provideInstance directly build
    // the same result.
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Static, so an instance can be built from any set of providers without a factory object. The
   * lifecycle provider and context are injected before the user service.
   */
  public static MemberSportTypePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    MemberSportTypePresenter instance = new MemberSportTypePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MemberSportTypePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static MemberSportTypePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberSportTypePresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
  }

  /**
   * Returns a presenter whose fields are all still unset, and the caller must inject them before
   * use.
   */
  public static MemberSportTypePresenter newMemberSportTypePresenter() {
    return new MemberSportTypePresenter();
  }
}
