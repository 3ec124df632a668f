package com.ixbetra.gofly.camp.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.camp.service.CampService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AlarmHistoryPresenter on every get() call; nothing here caches the result, so any
 * sharing must come from a scope applied by the caller.
 */
public final class AlarmHistoryPresenter_Factory implements Factory<AlarmHistoryPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CampService> campServiceProvider;

  public AlarmHistoryPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.campServiceProvider = campServiceProvider;
  }

  @Override
  public AlarmHistoryPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, campServiceProvider);
  }

  /**
   * Sets the base class fields first, then campService; each provider is asked once per instance
   * built.
   */
  public static AlarmHistoryPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CampService> campServiceProvider) {
    AlarmHistoryPresenter instance = new AlarmHistoryPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AlarmHistoryPresenter_MembersInjector.injectCampService(instance, campServiceProvider.get());
    return instance;
  }

  public static AlarmHistoryPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CampService> campServiceProvider) {
    return new AlarmHistoryPresenter_Factory(lifecycleProvider, contextProvider, campServiceProvider);
  }

  /**
   * Returns a bare presenter with no fields injected; lifecycleProvider, context and campService
   * stay unset until a members injector runs.
   */
  public static AlarmHistoryPresenter newAlarmHistoryPresenter() {
    return new AlarmHistoryPresenter();
  }
}
