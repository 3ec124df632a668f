/*
 * Screen callbacks for one YearCheck: its non-null detail, plus add and delete signals that carry
 * no value.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.YearCheck

interface DeltaYearCheckRecordDetailView : BaseView {

    /**
     * 添加年检记录结果
     */
    fun onAddYearCheckResult()

    /**
     * 获取年检记录详情结果
     */
    fun onGetYearCheckDetailResult(result: YearCheck)

    /**
     * 删除年检记录结果
     */
    fun onDeleteCheckResult()
}
