/*
 * Builds fully injected LoginPresenter objects. get() passes the three stored providers to
 * provideInstance, which constructs a new presenter and sets its base-class lifecycle provider and
 * context. It then sets userService through LoginPresenter_MembersInjector's static setter, so
 * that field write lives in one place.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<UserService> userServiceProvider;

    public LoginPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
            Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public LoginPresenter get() {
        // A new presenter is made on every call, because this factory keeps no cached instance.
        return provideInstance(lifecycleProvider, contextProvider, userServiceProvider);
    }

    public static LoginPresenter provideInstance(Provider<LifecycleProvider<?>> lifecycleProvider,
            Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
        LoginPresenter instance = new LoginPresenter();
        // Each provider is asked once per instance built, in order: lifecycle provider, then
        // context, then userService.
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        LoginPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
        return instance;
    }

    public static LoginPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
            Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
        return new LoginPresenter_Factory(lifecycleProvider, contextProvider, userServiceProvider);
    }

    /**
     * Returns a bare presenter with no injection applied. Its base fields and userService are not
     * set here, so callers must fill them, for example with the MembersInjector.
     */
    public static LoginPresenter newLoginPresenter() {
        return new LoginPresenter();
    }
}
