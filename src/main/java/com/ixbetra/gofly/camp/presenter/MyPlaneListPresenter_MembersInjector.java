/*
 * Sets the dependency fields on a MyPlaneListPresenter that already exists. injectMembers reads
 * one value from each provider. It passes the lifecycle provider and the context to
 * BasePresenter_MembersInjector, then assigns the CampService through injectCampService. The
 * factory for this presenter calls the same static method, so a change to how the field is set
 * affects both creation paths.
 */
package com.ixbetra.gofly.camp.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.camp.service.CampService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlaneListPresenter_MembersInjector implements MembersInjector<MyPlaneListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CampService> campServiceProvider;

  public MyPlaneListPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CampService> campServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.campServiceProvider = campServiceProvider;
  }

  public static MembersInjector<MyPlaneListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CampService> campServiceProvider) {
    return new MyPlaneListPresenter_MembersInjector(lifecycleProvider, contextProvider, campServiceProvider);
  }

  @Override
  public void injectMembers(MyPlaneListPresenter instance) {
    // Repeated calls replace the three fields with new values from the providers; nothing is
    // cached here.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCampService(instance, campServiceProvider.get());
  }

  /**
   * Direct field write: campService on MyPlaneListPresenter cannot be private, and a null service
   * is stored without complaint.
   */
  public static void injectCampService(MyPlaneListPresenter instance, CampService campService) {
    instance.campService = campService;
  }
}
