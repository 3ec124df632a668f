/*
 * Fetches the company record detail with no arguments, then passes it to
 * getCompanyRecordDetailResult on the main dispatcher.
 */
package com.ixbetra.gofly.record.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//获取公司记录详情执行
suspend fun RecordViewModel.getCompanyRecordDetailWork() {
    //请求数据
    val result = repository.getCompanyRecordDetail()
    withContext(Dispatchers.Main) {
        getCompanyRecordDetailResult(result)
    }
}
