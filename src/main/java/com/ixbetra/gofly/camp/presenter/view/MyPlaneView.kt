package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.AlarmReport
import com.ixbetra.gofly.camp.data.entity.FlyInfoReport

/**
 * @desc 我的飞机 View （飞机概览）
 */
interface MyPlaneView : BaseView {

    /**
     * 飞行统计数据
     */
    fun onFlyInfoReportsResult(result: List<FlyInfoReport>)

    /**
     * 预警统计数据
     */
    fun onAlarmReportsResult(result: List<AlarmReport>)

}
