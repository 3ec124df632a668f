/*
 * Injects an existing CreateGroupPresenter: injectMembers takes a lifecycle provider, context,
 * CommonService and CircleService from its four Providers and stores them, the first two through
 * BasePresenter_MembersInjector, then the two service fields through the static setters below.
 * CreateGroupPresenter_Factory calls the same two setters after constructing a presenter, so any
 * new service field needs a setter here and a call in both places.
 */
package com.ixbetra.gofly.circle.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.gofly.circle.service.CircleService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupPresenter_MembersInjector implements MembersInjector<CreateGroupPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<CircleService> circleServiceProvider;

  public CreateGroupPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static MembersInjector<CreateGroupPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    return new CreateGroupPresenter_MembersInjector(lifecycleProvider, contextProvider, commonServiceProvider, circleServiceProvider);
  }

  @Override
  public void injectMembers(CreateGroupPresenter instance) {
    // Each injection asks every Provider again, so injecting one presenter twice replaces all four
    // fields.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
    injectCircleService(instance, circleServiceProvider.get());
  }

  /**
   * Writes the value straight into the field, so the field must stay reachable from this package.
   */
  public static void injectCommonService(CreateGroupPresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }

  /**
   * Called both from injectMembers and from CreateGroupPresenter_Factory.provideInstance.
   */
  public static void injectCircleService(CreateGroupPresenter instance,
      CircleService circleService) {
    instance.circleService = circleService;
  }
}
