package com.ixbetra.basiclib.di.component

import android.content.Context
import com.ixbetra.basiclib.di.ActivityScope
import com.ixbetra.basiclib.di.module.ActivityModule
import com.ixbetra.basiclib.di.module.LifecycleProviderModule
import com.trello.rxlifecycle4.LifecycleProvider
import dagger.Component

/**
 * Built per screen on top of AppComponent; the module components depend on it for the Context and
 * the screen's LifecycleProvider that BasePresenter receives.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ActivityModule::class, LifecycleProviderModule::class])
interface ActivityComponent {

    /**
     * Comes from AppComponent, not from ActivityModule.
     */
    fun context(): Context

    /**
     * Wildcard type, so one binding serves both activities and fragments.
     */
    fun lifecycleProvider(): LifecycleProvider<*>
}
