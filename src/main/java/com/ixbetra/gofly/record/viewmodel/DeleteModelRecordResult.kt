/*
 * Calls call() on deleteModelRecordSuccess only when the result is true; false does nothing.
 */
package com.ixbetra.gofly.record.viewmodel

//删除机型记录结果
suspend fun RecordViewModel.deleteModelRecordResult(result: Boolean) {
    if (result) {
        deleteModelRecordSuccess.call()
    }
}
