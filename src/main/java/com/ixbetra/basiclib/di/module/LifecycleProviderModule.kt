/*
 * Puts the LifecycleProvider given at construction into the graph, with a star-projected type.
 */
package com.ixbetra.basiclib.di.module

import com.trello.rxlifecycle4.LifecycleProvider

import dagger.Module
import dagger.Provides

/**
 * 用于绑定LifecycleProvider
 */
@Module
class LifecycleProviderModule(private val lifecycleProvider: LifecycleProvider<*>) {

    @Provides
    fun provideLifecycleProvider(): LifecycleProvider<*> {
        // This binding is unscoped, but every call still returns the same stored instance.
        return lifecycleProvider
    }

}
