/*
 * Each invocation creates a new, empty MutableLiveData holding a list of SimpleData.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixbetra.componentservice.data.entity.SimpleData

internal object TypeListLiveData : () ->MutableLiveData<List<SimpleData>> {
    override fun invoke() = MutableLiveData<List<SimpleData>>()
}
