/*
 * Fills in the injectable fields of an ExtensionInfoPresenter that has already been constructed.
 * The three providers are kept from construction. Each injectMembers call takes one value from
 * each provider: it writes the base-class fields through BasePresenter_MembersInjector, then
 * userService through the static setter that the factory also calls.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtensionInfoPresenter_MembersInjector implements MembersInjector<ExtensionInfoPresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<UserService> userServiceProvider;

    /**
     * Only stores the providers, so nothing is resolved until injectMembers runs.
     */
    public ExtensionInfoPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
            Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<ExtensionInfoPresenter> create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<UserService> userServiceProvider) {
        return new ExtensionInfoPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(ExtensionInfoPresenter instance) {
        // Every call asks each provider again, so whether objects are shared depends on how each
        // provider was bound. The base-class fields are set before userService.
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectUserService(instance, userServiceProvider.get());
    }

    /**
     * Writes the field directly, which needs userService to be visible within this package. The
     * value is stored as given, null included.
     */
    public static void injectUserService(ExtensionInfoPresenter instance, UserService userService) {
        instance.userService = userService;
    }
}
