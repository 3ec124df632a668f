package com.ixbetra.gofly.record.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * @Description LiveData of one-off events: an observer gets only values set after it started
 * observing, never the last value again (no replay to late observers).
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {

    private var mVersion = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only sets made after subscribing are delivered. Example: subscribing at version 3
        // delivers from the 4th set on.
        val startVersion = mVersion
        super.observe(owner, Observer<T> {
            if (mVersion > startVersion) observer.onChanged(it)
        })
    }

    override fun setValue(value: T?) {
        mVersion++
        super.setValue(value)
    }

    /**
     * 发送事件（无数据）
     */
    fun call() {
        // Each call is a new event even though the value is always null.
        value = null
    }
}
