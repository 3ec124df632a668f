package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.camp.data.entity.CampFlyRecord

/**
 * @desc 飞行记录 View
 */
interface CampFlyRecordView : BaseView {

    /**
     * 飞行记录列表 返回结果
     */
    fun onFlyRecordListResult(result: Page<List<CampFlyRecord>>?)

}
