package com.ixbetra.gofly.camp.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.camp.service.CampService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an existing AlarmPresenter, for instances that were not created
 * through the factory.
 */
public final class AlarmPresenter_MembersInjector implements MembersInjector<AlarmPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CampService> campServiceProvider;

  public AlarmPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.campServiceProvider = campServiceProvider;
  }

  public static MembersInjector<AlarmPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CampService> campServiceProvider) {
    return new AlarmPresenter_MembersInjector(lifecycleProvider, contextProvider, campServiceProvider);
  }

  /**
   * Sets the base class fields first, then campService; calling it again asks the providers again
   * and overwrites the earlier values.
   */
  @Override
  public void injectMembers(AlarmPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCampService(instance, campServiceProvider.get());
  }

  /**
   * Writes the field directly, so campService must be visible from this package; a null argument
   * is stored as is.
   */
  public static void injectCampService(AlarmPresenter instance, CampService campService) {
    instance.campService = campService;
  }
}
