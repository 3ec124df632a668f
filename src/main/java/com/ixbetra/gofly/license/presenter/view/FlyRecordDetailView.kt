/*
 * Callbacks for one FlyRecord screen: its non-null detail and the string result of deleting it.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.FlyRecord

interface FlyRecordDetailView : BaseView {

    /**
     * 获取飞行记录本详情结果
     */
    fun onGetFlyRecordDetailResult(result: FlyRecord)

    /**
     * 删除飞行记录本结果
     */
    fun onDeleteFlyRecordResult(result: String)
}
