package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.PlaneLocation

/**
 * @desc 实时监控 View
 */
interface TrackMonitorView : BaseView {

    /**
     * 飞行轨迹 最新点
     */
    fun onTrackPointResult(result: PlaneLocation)

}
