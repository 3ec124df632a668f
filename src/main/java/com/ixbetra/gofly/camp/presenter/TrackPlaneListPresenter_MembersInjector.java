/*
 * Fills the injected fields of an existing TrackPlaneListPresenter. injectMembers fetches a value
 * from each of its three providers, assigns the lifecycle provider and context through
 * BasePresenter_MembersInjector, then assigns campService through the static helper. The factory
 * calls that same helper, so a change to how campService is set applies to both paths.
 */
package com.ixbetra.gofly.camp.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.camp.service.CampService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackPlaneListPresenter_MembersInjector implements MembersInjector<TrackPlaneListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CampService> campServiceProvider;

  public TrackPlaneListPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.campServiceProvider = campServiceProvider;
  }

  public static MembersInjector<TrackPlaneListPresenter> create(Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    return new TrackPlaneListPresenter_MembersInjector(lifecycleProvider, contextProvider, campServiceProvider);
  }

  @Override
  public void injectMembers(TrackPlaneListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Runs last, matching the order in TrackPlaneListPresenter_Factory.provideInstance.
    injectCampService(instance, campServiceProvider.get());
  }

  public static void injectCampService(TrackPlaneListPresenter instance, CampService campService) {
    // Plain assignment with no check, so a second call replaces the previous service.
    instance.campService = campService;
  }
}
