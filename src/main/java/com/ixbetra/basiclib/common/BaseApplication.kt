/*
 * Application base that, on create, publishes itself as the global context, plants a Timber debug
 * tree and builds the Dagger app component. Reading context or mAppComponent before onCreate
 * throws.
 */
package com.ixbetra.basiclib.common

import android.app.Application

import com.ixbetra.basiclib.di.component.AppComponent
import com.ixbetra.basiclib.di.component.DaggerAppComponent
import com.ixbetra.basiclib.di.module.AppModule

import kotlin.properties.Delegates

import timber.log.Timber

open class BaseApplication : Application() {

    lateinit var mAppComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        context = this
        Timber.plant(Timber.DebugTree())
        initAppInjection()
    }

    private fun initAppInjection() {
        mAppComponent = DaggerAppComponent
            .builder()
            .appModule(AppModule(this))
            .build()
    }

    companion object {
        /**
         * Assigned only from onCreate; Delegates.notNull throws IllegalStateException if it is
         * read before then.
         */
        var context: BaseApplication by Delegates.notNull()
            private set
    }

}
