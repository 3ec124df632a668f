package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.camp.data.entity.Alarm
import com.ixbetra.gofly.camp.data.entity.AlarmInfo

/**
 * @desc 历史预警 View
 */
interface AlarmHistoryView : BaseView {

    /**
     * 预警类型 返回结果
     */
    fun onAlarmTypesResult(result: List<Alarm>)

    /**
     * 历史预警列表 返回结果
     */
    fun onHistoryAlarmListResult(result: Page<List<AlarmInfo>>)

}
