/*
 * Builds UpdateGroupNoticePresenter objects for Dagger. get() constructs a fresh presenter on
 * every call and sets the lifecycle provider and context through BasePresenter_MembersInjector. It
 * then sets circleService through UpdateGroupNoticePresenter_MembersInjector, in the order that
 * injector's injectMembers uses. No presenter is cached.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGroupNoticePresenter_Factory implements Factory<UpdateGroupNoticePresenter> {
  /**
   * Stored as providers, so values are requested anew at each get().
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public UpdateGroupNoticePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  /**
   * Forwards to provideInstance, where construction and injection happen.
   */
  @Override
  public UpdateGroupNoticePresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static UpdateGroupNoticePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    // The no-argument constructor leaves the dependencies for the assignments below.
    UpdateGroupNoticePresenter instance = new UpdateGroupNoticePresenter();
    // Any provider exception propagates out, and the partly built presenter is not returned.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    UpdateGroupNoticePresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; resolution waits for get().
   */
  public static UpdateGroupNoticePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new UpdateGroupNoticePresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Returns a presenter with no dependencies set; the caller must inject them afterwards.
   */
  public static UpdateGroupNoticePresenter newUpdateGroupNoticePresenter() {
    return new UpdateGroupNoticePresenter();
  }
}
