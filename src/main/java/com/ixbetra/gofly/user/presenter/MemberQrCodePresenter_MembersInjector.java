/*
 * Fills the dependency fields of a MemberQrCodePresenter that has already been constructed, under
 * Dagger's MembersInjector contract. The three providers are stored when the injector is built and
 * are read only when injectMembers runs. The lifecycle provider and context belong to the base
 * presenter and are set through BasePresenter_MembersInjector. The presenter's own user service is
 * set through the static helper at the end of the class.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberQrCodePresenter_MembersInjector implements MembersInjector<MemberQrCodePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public MemberQrCodePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MemberQrCodePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new MemberQrCodePresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(MemberQrCodePresenter instance) {
    // Base presenter fields are set before the subclass's service. Each call asks every provider
    // for one value with get(), and a null provider fails here with a NullPointerException.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null service is stored as it is.
   */
  public static void injectUserService(MemberQrCodePresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
