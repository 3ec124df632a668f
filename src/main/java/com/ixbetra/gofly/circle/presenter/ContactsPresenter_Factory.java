/*
 * Builds ContactsPresenter objects for Dagger: get() delegates to provideInstance, which
 * constructs the presenter and then fills its lifecycle provider, context and CircleService from
 * three Providers. The first two go through BasePresenter_MembersInjector and the circle service
 * through ContactsPresenter_MembersInjector's static setter, so both classes must change together
 * when a dependency is added.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public ContactsPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public ContactsPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  public static ContactsPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    // Fields are set only after the constructor returns, so the constructor cannot rely on any of
    // the three values.
    ContactsPresenter instance = new ContactsPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ContactsPresenter_MembersInjector.injectCircleService(instance, circleServiceProvider.get());
    return instance;
  }

  public static ContactsPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    return new ContactsPresenter_Factory(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  /**
   * Returns a bare presenter with none of its fields set; whoever calls this must inject them
   * before use.
   */
  public static ContactsPresenter newContactsPresenter() {
    return new ContactsPresenter();
  }
}
