/*
 * Sends the year check application through the repository, then passes its Boolean result to
 * applyYearCheckRecordResult.
 */
package com.ixbetra.gofly.record.viewmodel

import com.ixbetra.gofly.record.entity.ApplyYearCheckRecordReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//申请年检记录执行
suspend fun RecordViewModel.applyYearCheckRecordWork(req: ApplyYearCheckRecordReq) {
    //请求数据
    val result = repository.applyYearCheckRecord(req)
    // The result handler runs on the main dispatcher, after the repository call returns.
    withContext(Dispatchers.Main) {
        applyYearCheckRecordResult(result)
    }
}
