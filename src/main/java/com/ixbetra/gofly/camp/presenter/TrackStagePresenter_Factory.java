/*
 * Produces TrackStagePresenter instances for Dagger. The three stored providers are resolved only
 * inside provideInstance, which builds the presenter with its no-argument constructor. It assigns
 * the lifecycle provider and context through BasePresenter_MembersInjector, then campService
 * through TrackStagePresenter_MembersInjector, giving the same field values and order as injecting
 * an existing instance.
 */
package com.ixbetra.gofly.camp.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.camp.service.CampService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackStagePresenter_Factory implements Factory<TrackStagePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CampService> campServiceProvider;

  public TrackStagePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.campServiceProvider = campServiceProvider;
  }

  @Override
  public TrackStagePresenter get() {
    // No caching here: every call constructs and injects a fresh presenter.
    return provideInstance(lifecycleProvider, contextProvider, campServiceProvider);
  }

  public static TrackStagePresenter provideInstance(Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    TrackStagePresenter instance = new TrackStagePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Set after the base-class fields, the same order the members injector follows.
    TrackStagePresenter_MembersInjector.injectCampService(instance, campServiceProvider.get());
    return instance;
  }

  public static TrackStagePresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    return new TrackStagePresenter_Factory(lifecycleProvider, contextProvider, campServiceProvider);
  }

  public static TrackStagePresenter newTrackStagePresenter() {
    // Skips all injection, so the caller must supply the lifecycle provider, context and
    // campService.
    return new TrackStagePresenter();
  }
}
