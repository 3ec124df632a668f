/*
 * Another runtime-retained scope annotation; scoped bindings get one instance per component
 * instance.
 */
package com.ixbetra.basiclib.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerComponentScope
