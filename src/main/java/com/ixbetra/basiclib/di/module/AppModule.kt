/*
 * Supplies the BaseApplication given at construction to the graph as a singleton Context.
 */
package com.ixbetra.basiclib.di.module

import android.content.Context

import com.ixbetra.basiclib.common.BaseApplication

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val context: BaseApplication) {

    @Singleton
    @Provides
    fun provideContext(): Context {
        // Typed as Context, so injection sites see only the base type.
        return context
    }

}
