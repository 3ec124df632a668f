/*
 * Dagger members injector that fills BasePresenter's lifecycleProvider and context fields.
 * injectMembers pulls one value from each provider and assigns it straight into the field, so both
 * fields must be reachable from this package. The static inject methods let a component set a
 * single field from a value it already holds, without an injector instance.
 */
package com.ixbetra.basiclib.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.view.BaseView;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends BaseView> implements MembersInjector<BasePresenter<T>> {
  /**
   * Providers are held, not values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  public BasePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
  }

  public static <T extends BaseView> MembersInjector<BasePresenter<T>> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider) {
    return new BasePresenter_MembersInjector<T>(lifecycleProvider, contextProvider);}

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // Each provider's get runs on every injection, so whether presenters share one value depends
    // on that provider's scoping.
    injectLifecycleProvider(instance, lifecycleProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static <T extends BaseView> void injectLifecycleProvider(BasePresenter<T> instance,
      LifecycleProvider<?> lifecycleProvider) {
    instance.lifecycleProvider = lifecycleProvider;
  }

  /**
   * Assigns directly with no null check; a null context is stored as is.
   */
  public static <T extends BaseView> void injectContext(BasePresenter<T> instance, Context context) {
    instance.context = context;
  }
}
