/*
 * Deletes the model record with the given id through the repository, then passes the Boolean
 * outcome to deleteModelRecordResult on the main dispatcher.
 */
package com.ixbetra.gofly.record.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//删除机型记录执行
suspend fun RecordViewModel.deleteModelRecordWork(recordId: Int) {
    //请求数据
    val result = repository.deleteModelRecord(recordId)
    withContext(Dispatchers.Main) {
        deleteModelRecordResult(result)
    }
}
