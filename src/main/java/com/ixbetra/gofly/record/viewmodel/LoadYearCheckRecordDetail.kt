/*
 * Fetches an annual inspection record by id, then assigns it to yearCheckDetail on the main
 * dispatcher.
 */
package com.ixbetra.gofly.record.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 年检记录详情
 */
internal suspend fun RecordViewModel.loadYearCheckRecordDetail(id: Int) {
    val response = repository.getYearCheckRecordDetail(id)
    withContext(Dispatchers.Main) {
        yearCheckDetail.value = response
    }
}
