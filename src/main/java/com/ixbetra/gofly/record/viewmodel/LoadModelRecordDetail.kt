/*
 * Fetches a model record by id, then, once it returns, assigns it to modelRecordDetail on the main
 * dispatcher.
 */
package com.ixbetra.gofly.record.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 机型记录详情
 */
internal suspend fun RecordViewModel.loadModelRecordDetail(id: Int) {
    val response = repository.getModelRecordDetail(id)
    withContext(Dispatchers.Main) {
        modelRecordDetail.value = response
    }
}
