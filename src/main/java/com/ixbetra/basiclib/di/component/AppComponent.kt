/*
 * Dagger component built from AppModule that exposes the application Context; the Singleton
 * annotation lets it hold that singleton binding.
 */
package com.ixbetra.basiclib.di.component

import android.content.Context

import com.ixbetra.basiclib.di.module.AppModule

import dagger.Component

import javax.inject.Singleton

//Component就是一个注入器，也可以依赖其他的组件，你这里指定的AppComponent依赖于AppModule
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun context(): Context
}
