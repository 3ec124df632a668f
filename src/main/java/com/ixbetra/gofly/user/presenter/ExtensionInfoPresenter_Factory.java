/*
 * Builds fully injected ExtensionInfoPresenter objects. get() hands the stored providers to
 * provideInstance, which constructs a new presenter and sets the base-class lifecycle provider and
 * context through BasePresenter_MembersInjector. It then sets userService through
 * ExtensionInfoPresenter_MembersInjector's static setter, which keeps that field write in one
 * shared method.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtensionInfoPresenter_Factory implements Factory<ExtensionInfoPresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<UserService> userServiceProvider;

    public ExtensionInfoPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
            Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public ExtensionInfoPresenter get() {
        // Each call returns a freshly constructed presenter, because this factory caches nothing.
        return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
    }

    public static ExtensionInfoPresenter provideInstance(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<UserService> userServiceProvider) {
        ExtensionInfoPresenter instance = new ExtensionInfoPresenter();
        // Each provider is asked once per instance, in order: lifecycle provider, then context,
        // then userService.
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        ExtensionInfoPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
        return instance;
    }

    public static ExtensionInfoPresenter_Factory create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<UserService> userServiceProvider) {
        return new ExtensionInfoPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
    }

    /**
     * Returns a presenter with no injection applied. Its base fields and userService are left for
     * the caller to set, for example with the MembersInjector.
     */
    public static ExtensionInfoPresenter newExtensionInfoPresenter() {
        return new ExtensionInfoPresenter();
    }
}
