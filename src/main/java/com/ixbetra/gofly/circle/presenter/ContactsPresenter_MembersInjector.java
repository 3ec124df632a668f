/*
 * Fills the injected fields of a ContactsPresenter that already exists: injectMembers pulls a
 * lifecycle provider, a context and a CircleService from its Providers, writing the lifecycle
 * provider and context before the circle service. ContactsPresenter_Factory calls the static
 * injectCircleService too, so both ways of building a presenter write that field the same way.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsPresenter_MembersInjector implements MembersInjector<ContactsPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CircleService> circleServiceProvider;

  public ContactsPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<ContactsPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CircleService> circleServiceProvider) {
    return new ContactsPresenter_MembersInjector(lifecycleProvider, contextProvider, circleServiceProvider);
  }

  @Override
  public void injectMembers(ContactsPresenter instance) {
    // Running this twice on one presenter overwrites all three fields with whatever the Providers
    // return then.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this package.
   */
  public static void injectCircleService(ContactsPresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }
}
