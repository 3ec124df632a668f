package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

/**
 * @desc 轨迹起降 View
 */
interface TrackStageView : BaseView {

    /**
     * 轨迹日期
     */
    fun onTrackDateResult(result: Map<String, List<String>>)

    /**
     * 轨迹起降
     */
    fun onTrackStageResult(result: List<String>)

}
