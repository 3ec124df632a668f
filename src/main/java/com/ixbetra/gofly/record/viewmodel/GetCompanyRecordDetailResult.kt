/*
 * Writes the fetched record into companyRecordDetail; a null result is written as well, which
 * replaces any earlier value.
 */
package com.ixbetra.gofly.record.viewmodel

import com.ixbetra.gofly.record.entity.CompanyRecord

//获取公司记录详情结果
suspend fun RecordViewModel.getCompanyRecordDetailResult(result: CompanyRecord?) {
    companyRecordDetail.value = result
}
