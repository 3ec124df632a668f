/*
 * Fills the injectable fields of an ApplyMemberPresenter that already exists. injectMembers reads
 * each of the four providers once. It writes the lifecycle provider and context through the
 * base-presenter injector, then the user and common services through the static helpers here.
 * ApplyMemberPresenter_Factory reuses those helpers, so both paths set the same fields.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyMemberPresenter_MembersInjector implements MembersInjector<ApplyMemberPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public ApplyMemberPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<ApplyMemberPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider) {
    return new ApplyMemberPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(ApplyMemberPresenter instance) {
    // Base-class fields are written before the subclass's services, matching the order in
    // ApplyMemberPresenter_Factory.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null service is stored as is. Static so the
   * factory can call it without an injector instance.
   */
  public static void injectUserService(ApplyMemberPresenter instance,
      UserService userService) {
    instance.userService = userService;
  }

  /**
   * Same direct write for the common service; calling it again replaces the previous value.
   */
  public static void injectCommonService(ApplyMemberPresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }
}
