/*
 * Dagger module that puts the Activity passed to its constructor into the graph under
 * ActivityScope.
 */
package com.ixbetra.basiclib.di.module

import android.app.Activity

import com.ixbetra.basiclib.di.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    //@Provides是用来标记提供依赖的方法的注解
// 说白了，就是Provide*()方法负责创建对象提供给需要进行依赖注入的对象。
    //@ActivityScope注解，是用来标记在一个组件中的唯一性。
    @ActivityScope
    @Provides
    fun provideActivity(): Activity {
        // Always returns the instance given at construction; no new Activity is created.
        return activity
    }


}
