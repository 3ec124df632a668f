/*
 * Completes a MyTeamPresenter that was created elsewhere, under Dagger's MembersInjector contract.
 * injectMembers reads one value from each stored provider. It sets the base presenter's lifecycle
 * provider and context through BasePresenter_MembersInjector, and then the user service through
 * this class's static helper. MyTeamPresenter_Factory calls that same helper.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamPresenter_MembersInjector implements MembersInjector<MyTeamPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MyTeamPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MyTeamPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MyTeamPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(MyTeamPresenter instance) {
    // Repeating injection on the same instance overwrites all three fields with new provider
    // values.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectUserService(MyTeamPresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
