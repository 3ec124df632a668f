/*
 * Builds CampFlyRecordPresenter objects and fills in their injected fields. Each get call makes a
 * new presenter through the no-argument constructor. It then sets the lifecycle provider and
 * context through the base presenter's injector, and the camp service through the companion
 * members injector. The three providers are held from construction onward, and each is asked once
 * for every presenter built.
 */
package com.ixbetra.gofly.camp.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.camp.service.CampService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampFlyRecordPresenter_Factory implements Factory<CampFlyRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CampService> campServiceProvider;

  public CampFlyRecordPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.campServiceProvider = campServiceProvider;
  }

  @Override
  public CampFlyRecordPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, campServiceProvider);
  }

  /**
   * Fields are set only after the constructor returns, so the presenter's constructor must not
   * rely on lifecycleProvider, context or campService, because they are still unset at that point.
   */
  public static CampFlyRecordPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CampService> campServiceProvider) {
    CampFlyRecordPresenter instance = new CampFlyRecordPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CampFlyRecordPresenter_MembersInjector.injectCampService(instance, campServiceProvider.get());
    return instance;
  }

  /**
   * Builds nothing yet; presenters are made only when get is called, once per call.
   */
  public static CampFlyRecordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CampService> campServiceProvider) {
    return new CampFlyRecordPresenter_Factory(lifecycleProvider, contextProvider, campServiceProvider);
  }

  /**
   * Returns a presenter with none of the three fields set, so the caller must inject them before
   * the presenter is used.
   */
  public static CampFlyRecordPresenter newCampFlyRecordPresenter() {
    return new CampFlyRecordPresenter();
  }
}
