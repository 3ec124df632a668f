/*
 * Each invocation creates a new, empty MutableLiveData holding a list of YearCheckRecord.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixbetra.gofly.record.entity.YearCheckRecord

internal object YearCheckListLiveData : () ->MutableLiveData<List<YearCheckRecord>> {
    override fun invoke() = MutableLiveData<List<YearCheckRecord>>()
}
