/*
 * Builds ready-to-use EditNickNamePresenter objects from three providers: a lifecycle provider, an
 * Android Context and a CircleService. get() hands its stored providers to the static
 * provideInstance. provideInstance creates the presenter with its no-argument constructor and sets
 * the two base-class fields before the presenter's own CircleService field. It sets them through
 * the static setters of BasePresenter_MembersInjector and EditNickNamePresenter_MembersInjector.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNickNamePresenter_Factory implements Factory<EditNickNamePresenter> {
  /**
   * Source of the lifecycle value written into the presenter's base class; its get() runs once for
   * each presenter built.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public EditNickNamePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public EditNickNamePresenter get() {
    // Static and instance paths share one body, so a change to the wiring order needs to be made
    // only in provideInstance.
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static EditNickNamePresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    // Every call constructs a new presenter; nothing in this class keeps or hands back an earlier
    // one.
    EditNickNamePresenter instance = new EditNickNamePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The subclass field is written last, after both base-class fields, the same order
    // injectMembers uses.
    EditNickNamePresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static EditNickNamePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new EditNickNamePresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Returns a bare presenter: none of the injected fields are written here, so they still need
   * injecting before use.
   */
  public static EditNickNamePresenter newEditNickNamePresenter() {
    return new EditNickNamePresenter();
  }
}
