/*
 * Deletes the year check record with the given id through the repository, then passes the Boolean
 * outcome to deleteYearCheckRecordResult on the main dispatcher.
 */
package com.ixbetra.gofly.record.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//删除年检记录执行
suspend fun RecordViewModel.deleteYearCheckRecordWork(recordId: Int) {
    //请求数据
    val result = repository.deleteYearCheckRecord(recordId)
    withContext(Dispatchers.Main) {
        deleteYearCheckRecordResult(result)
    }
}
