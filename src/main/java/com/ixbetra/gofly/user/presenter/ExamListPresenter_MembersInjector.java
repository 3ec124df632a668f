/*
 * Fills in the injectable fields of an ExamListPresenter that has already been constructed. The
 * providers are held from construction. Each injectMembers call takes one value from each
 * provider: it writes the base-class fields through BasePresenter_MembersInjector, then
 * userService through the static setter that the factory also reuses.
 */
package com.ixbetra.gofly.user.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamListPresenter_MembersInjector implements MembersInjector<ExamListPresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<UserService> userServiceProvider;

    /**
     * Only stores the providers, so no dependency is created until injectMembers runs.
     */
    public ExamListPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
            Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<ExamListPresenter> create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<UserService> userServiceProvider) {
        return new ExamListPresenter_MembersInjector(lifecycleProvider, contextProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(ExamListPresenter instance) {
        // Every call asks each provider again, so whether objects are shared depends on each
        // provider's binding. The base-class fields are set before userService.
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectUserService(instance, userServiceProvider.get());
    }

    /**
     * Assigns the field directly, which needs it to be visible within this package. The value is
     * written as given, null included.
     */
    public static void injectUserService(ExamListPresenter instance, UserService userService) {
        instance.userService = userService;
    }
}
