/*
 * Callbacks for adding a FlyRecord: the add result string and a loaded FlyRecord detail, which
 * arrives non-null.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.FlyRecord

interface FlyRecordAddView : BaseView {

    /**
     * 添加飞行记录本结果
     */
    fun onAddFlyRecordResult(result: String)

    /**
     * 获取飞行记录本详情
     */
    fun onGetFlyRecordDetailResult(result: FlyRecord)
}
