package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.PlaneLocation

/**
 * @desc 轨迹回放 轨迹点 View
 */
interface TrackPlayView : BaseView {

    /**
     * 轨迹点查询返回
     */
    fun onTrackPointsResult(result: List<PlaneLocation>)

}
