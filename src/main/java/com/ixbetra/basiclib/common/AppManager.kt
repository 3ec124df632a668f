/*
 * Singleton registry of live activities kept in a stack, newest last. It is used to find the top
 * activity, finish activities selectively or all at once, and end the process. Activities enter
 * only through addActivity. The bulk removers walk the stack under a lock on the AppManager class
 * and remove each match through the iterator before finishing it.
 */
package com.ixbetra.basiclib.common

import android.app.Activity
import android.os.Process

import java.util.Stack

import kotlin.system.exitProcess

import timber.log.Timber

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
class AppManager private constructor() {

    /**
     * Stack extends Vector, so single calls like add and remove lock the stack itself, which is a
     * different lock from the class lock the bulk methods take.
     */
    private val activityStack = Stack<Activity>()

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 关闭指定Activity
     */
    fun finishActivity(activity: Activity) {
        activity.finish()
        activityStack.remove(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity {
        // Throws NoSuchElementException when the stack is empty.
        return activityStack.lastElement()
    }

    /**
     * 结束指定类名的Activity
     */
    fun killActivity(activityClass: Class<*>) {
        if (activityStack.isEmpty()) {
            Timber.tag("Sun").w("activityStack is Empty when killActivity(Class)")
            return
        }
        synchronized(AppManager::class.java) {
            var iterator: MutableIterator<Activity> = activityStack.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                // Exact class match: subclasses of activityClass are left running, while every
                // stacked instance of the class itself is finished.
                if ((activity.javaClass == activityClass)) {
                    iterator.remove()
                    activity.finish()
                }
            }
        }
    }

    /**
     * kill所有Activity，除了excludeList中的
     */
    fun killAll(vararg excludeActivityName: String?) {
        val exclude: List<String?> = listOf(*excludeActivityName)
        synchronized(AppManager::class.java) {
            var newIterator: MutableIterator<Activity> = activityStack.iterator()
            while (newIterator.hasNext()) {
                val next = newIterator.next()
                // Names are compared against the fully qualified class name, so a simple name such
                // as "MainActivity" never matches.
                if (exclude.contains(next.javaClass.getName())) continue
                newIterator.remove()
                next.finish()
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        synchronized(AppManager::class.java) {
            var iterator: MutableIterator<Activity> = activityStack.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * 退出应用程序
     */
    fun exitApp() {
        try {
            finishAllActivity()
            // Finishing runs first, so the stack is emptied before the process is killed;
            // exitProcess is reached only if killProcess returns.
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        private val sInstance: AppManager by lazy {
            AppManager()
        }

        fun getInstance() = sInstance
    }


}
