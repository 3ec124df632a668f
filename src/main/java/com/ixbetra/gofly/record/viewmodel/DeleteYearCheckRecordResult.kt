/*
 * Calls call() on deleteYearCheckRecordSuccess only when the result is true; false does nothing.
 */
package com.ixbetra.gofly.record.viewmodel

//删除年检记录结果
suspend fun RecordViewModel.deleteYearCheckRecordResult(result: Boolean) {
    if (result) {
        deleteYearCheckRecordSuccess.call()
    }
}
