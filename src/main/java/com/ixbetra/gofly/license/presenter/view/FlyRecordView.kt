/*
 * Delivers FlyRecord pages as Page<List<FlyRecord>> and a deletion signal.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.license.data.entity.FlyRecord

interface FlyRecordView : BaseView {

    /**
     * 获取飞行记录本列表结果
     */
    fun onGetFlyRecordListResult(result: Page<List<FlyRecord>>)

    /**
     * Unlike FlyRecordDetailView's deletion callback, this one takes no result string.
     */
    fun onDeleteFlyRecordResult()
}
