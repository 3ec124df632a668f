/*
 * Each invocation creates a new, empty MutableLiveData holding a single YearCheckRecord.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixbetra.gofly.record.entity.YearCheckRecord

internal object YearCheckDetailLiveData : () -> MutableLiveData<YearCheckRecord> {
    override fun invoke() = MutableLiveData<YearCheckRecord>()
}
