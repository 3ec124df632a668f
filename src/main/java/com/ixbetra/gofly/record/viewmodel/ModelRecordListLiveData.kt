/*
 * Each invocation creates a new, empty MutableLiveData holding a list of ModelRecord.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixbetra.gofly.record.entity.ModelRecord

internal object ModelRecordListLiveData : () -> MutableLiveData<List<ModelRecord>> {
    override fun invoke() = MutableLiveData<List<ModelRecord>>()
}
