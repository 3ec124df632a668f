/*
 * Writes the result into modelRecordDetail; a null result also replaces any earlier value.
 */
package com.ixbetra.gofly.record.viewmodel

import com.ixbetra.gofly.record.entity.ModelRecord

//获取机型记录详情结果
suspend fun RecordViewModel.getModelRecordDetailResult(result: ModelRecord?) {
    modelRecordDetail.value = result
}
