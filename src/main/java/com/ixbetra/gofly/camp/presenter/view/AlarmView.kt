package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.Alarm
import com.ixbetra.gofly.camp.data.entity.AlarmInfo

/**
 * @desc 实时预警 列表 View
 */
interface AlarmView : BaseView {

    /**
     * 实时预警列表 返回结果
     */
    fun onAlarmListResult(result: List<AlarmInfo>)

    /**
     * 预警类型 返回结果
     */
    fun onAlarmTypesResult(result: List<Alarm>)

}
