/*
 * Returns a new, empty MutableLiveData<CompanyRecord> on every invoke; its value stays null until
 * it is set.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixbetra.gofly.record.entity.CompanyRecord

//公司记录详情
object CompanyRecordDetailSupplier : () -> MutableLiveData<CompanyRecord> {
    override fun invoke(): MutableLiveData<CompanyRecord> {
        return MutableLiveData<CompanyRecord>()
    }
}
