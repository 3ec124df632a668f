/*
 * Calls call() on applyYearCheckRecordSuccess only when the result is true; false does nothing.
 */
package com.ixbetra.gofly.record.viewmodel

//申请年检记录结果
suspend fun RecordViewModel.applyYearCheckRecordResult(result: Boolean) {
    if (result) {
        applyYearCheckRecordSuccess.call()
    }
}
