/*
 * Fetches the type list, then assigns it to typeList on the main dispatcher.
 */
package com.ixbetra.gofly.record.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分类列表
 */
internal suspend fun RecordViewModel.loadTypeList() {
    val response = repository.getTypeList()
    withContext(Dispatchers.Main) {
        typeList.value = response
    }
}
