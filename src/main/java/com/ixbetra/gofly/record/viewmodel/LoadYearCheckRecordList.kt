/*
 * Fetches the annual inspection record list, then assigns it to yearCheckList on the main
 * dispatcher.
 */
package com.ixbetra.gofly.record.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 年检记录列表
 */
internal suspend fun RecordViewModel.loadYearCheckRecordList() {
    val response = repository.getYearCheckRecordList()
    withContext(Dispatchers.Main) {
        yearCheckList.value = response
    }
}
