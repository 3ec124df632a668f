/*
 * Builds ApplyMemberPresenter instances with their fields already filled. get() delegates to
 * provideInstance, which constructs the presenter and pulls the lifecycle provider and context
 * through the base-presenter injector. It then sets the UserService and CommonService through
 * ApplyMemberPresenter_MembersInjector and returns the presenter. Each get() produces a new
 * presenter and queries all four providers once.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyMemberPresenter_Factory implements Factory<ApplyMemberPresenter> {
  /**
   * The wildcard lets a LifecycleProvider of any event type be bound here.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public ApplyMemberPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public ApplyMemberPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, userServiceProvider, commonServiceProvider);
  }

  public static ApplyMemberPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider) {
    // Fields are injected after construction, so code in the presenter's constructor cannot use
    // any of the four dependencies.
    ApplyMemberPresenter instance = new ApplyMemberPresenter();
    // Base-class fields go first, then ApplyMemberPresenter's own. If a provider throws part way,
    // the exception propagates and the partly filled instance is never returned.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ApplyMemberPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    ApplyMemberPresenter_MembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static ApplyMemberPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider) {
    return new ApplyMemberPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider, commonServiceProvider);
  }

  /**
   * Constructs a bare presenter with every injected field left at its default.
   */
  public static ApplyMemberPresenter newApplyMemberPresenter() {
    return new ApplyMemberPresenter();
  }
}
