/*
 * TrackPlaneListPresenter calls this single callback with the plane list for the requested time
 * range.
 */
package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.Plane

interface TrackPlaneListView : BaseView {

    /**
     * 轨迹回放 飞机列表 返回结果
     */
    fun onTrackPlaneListResult(result: List<Plane>)

}
