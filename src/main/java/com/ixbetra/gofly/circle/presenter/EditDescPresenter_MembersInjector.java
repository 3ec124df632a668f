/*
 * Fills an EditDescPresenter created elsewhere with its lifecycle provider, context and
 * CircleService, each read from a Provider held since construction. The first two are written
 * through BasePresenter_MembersInjector and the circle service through the static
 * injectCircleService, which EditDescPresenter_Factory also uses when it builds a presenter
 * itself.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDescPresenter_MembersInjector implements MembersInjector<EditDescPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public EditDescPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<EditDescPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new EditDescPresenter_MembersInjector(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  @Override
  public void injectMembers(EditDescPresenter instance) {
    // Every call reads all three Providers again, so a second injection overwrites what the first
    // stored.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  /**
   * Direct field write, so the presenter's circleService field must not be made private.
   */
  public static void injectCircleService(EditDescPresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }
}
