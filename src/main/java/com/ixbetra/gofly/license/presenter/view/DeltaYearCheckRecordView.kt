/*
 * Screen callbacks that deliver the YearCheck list and give a value-less signal after a deletion.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.YearCheck

interface DeltaYearCheckRecordView : BaseView {

    /**
     * 获取年检记录列表结果
     */
    fun onYearCheckListResult(result: List<YearCheck>)

    /**
     * 删除年检记录结果
     */
    fun onDeleteCheckResult()
}
