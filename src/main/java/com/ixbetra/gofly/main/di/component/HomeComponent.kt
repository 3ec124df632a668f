/*
 * Declares the Dagger component that performs member injection into the four home-related screens.
 */
package com.ixbetra.gofly.main.di.component

import com.ixbetra.basiclib.di.PerComponentScope
import com.ixbetra.basiclib.di.component.ActivityComponent
import com.ixbetra.gofly.main.di.module.HomeModule
import com.ixbetra.gofly.main.ui.activity.HotListActivity
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.main.ui.activity.SplashActivity
import com.ixbetra.gofly.main.ui.fragment.HomeFragment
import dagger.Component

/**
 * PerComponentScope keeps scoped bindings to one instance per component, and the ActivityComponent
 * dependency supplies whatever bindings it exposes.
 */
@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [HomeModule::class])
interface HomeComponent {

    fun inject(activity: MainActivity)

    fun inject(fragment: HomeFragment)

    fun inject(activity: HotListActivity)

    fun inject(activity: SplashActivity)

}
