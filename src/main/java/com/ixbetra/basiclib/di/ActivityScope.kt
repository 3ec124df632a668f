/*
 * Runtime-retained Dagger scope annotation; bindings marked with it get one instance per
 * component.
 */
package com.ixbetra.basiclib.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
