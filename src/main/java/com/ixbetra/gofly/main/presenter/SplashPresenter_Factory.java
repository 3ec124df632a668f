/*
 * Creates SplashPresenter objects with only the base lifecycle provider and context set. Unlike
 * the other presenter factories, it takes no HomeService provider. get forwards to the static
 * provideInstance, which asks each provider once per call. newSplashPresenter returns an unfilled
 * presenter for DaggerHomeComponent to fill itself.
 */
package com.ixbetra.gofly.main.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  public SplashPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider);
  }

  public static SplashPresenter provideInstance(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider) {
    // The presenter is built first and its fields are filled afterwards, so its constructor cannot
    // use them.
    SplashPresenter instance = new SplashPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider) {
    return new SplashPresenter_Factory(lifecycleProvider, contextProvider);
  }

  public static SplashPresenter newSplashPresenter() {
    return new SplashPresenter();
  }
}
