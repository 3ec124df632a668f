/*
 * Fetches the model record list, then assigns it to modelRecordList on the main dispatcher.
 */
package com.ixbetra.gofly.record.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 机型记录列表
 */
internal suspend fun RecordViewModel.loadModelRecordList() {
    val response = repository.getModelRecordList()
    withContext(Dispatchers.Main) {
        modelRecordList.value = response
    }
}
