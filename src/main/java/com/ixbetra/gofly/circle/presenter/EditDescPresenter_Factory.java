/*
 * Produces EditDescPresenter objects for Dagger. get() passes its three Providers to
 * provideInstance, which builds the presenter with its no-argument constructor and then sets the
 * lifecycle provider and context followed by the CircleService, using the static setters of
 * BasePresenter_MembersInjector and EditDescPresenter_MembersInjector.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDescPresenter_Factory implements Factory<EditDescPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public EditDescPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public EditDescPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static EditDescPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    // The constructor runs before any of the three dependencies is assigned, so code in it cannot
    // use them.
    EditDescPresenter instance = new EditDescPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    EditDescPresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static EditDescPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    // Only stores the Providers; none is called until get().
    return new EditDescPresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static EditDescPresenter newEditDescPresenter() {
    // Yields a presenter whose fields are all still unset.
    return new EditDescPresenter();
  }
}
