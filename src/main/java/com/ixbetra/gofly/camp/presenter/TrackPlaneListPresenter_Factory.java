/*
 * Supplies TrackPlaneListPresenter instances under Dagger by combining construction and field
 * injection in one step. It keeps providers for the lifecycle provider, the context and
 * CampService. get() forwards them to provideInstance, which makes the presenter, sets the two
 * BasePresenter fields and then sets campService through TrackPlaneListPresenter_MembersInjector.
 */
package com.ixbetra.gofly.camp.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.camp.service.CampService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackPlaneListPresenter_Factory implements Factory<TrackPlaneListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CampService> campServiceProvider;

  public TrackPlaneListPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.campServiceProvider = campServiceProvider;
  }

  @Override
  public TrackPlaneListPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, campServiceProvider);
  }

  /**
   * Each provider's get() is called exactly once per presenter built here, in the order lifecycle
   * provider, context, CampService.
   */
  public static TrackPlaneListPresenter provideInstance(Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    TrackPlaneListPresenter instance = new TrackPlaneListPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    TrackPlaneListPresenter_MembersInjector.injectCampService(instance, campServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the graph; it only stores the providers and resolves nothing
   * yet.
   */
  public static TrackPlaneListPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    return new TrackPlaneListPresenter_Factory(lifecycleProvider, contextProvider, campServiceProvider);
  }

  /**
   * Returns a presenter with none of its injected fields set, so a caller must inject them before
   * use.
   */
  public static TrackPlaneListPresenter newTrackPlaneListPresenter() {
    return new TrackPlaneListPresenter();
  }
}
