/*
 * Each invocation creates a new, empty MutableLiveData holding a single ModelRecord.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixbetra.gofly.record.entity.ModelRecord

internal object ModelRecordDetailLiveData :  () ->MutableLiveData<ModelRecord>{
    override fun invoke() = MutableLiveData<ModelRecord>()
}
