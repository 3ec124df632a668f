/*
 * Loads the list of planes for a start and end time and passes it to a TrackPlaneListView. Both
 * time strings go to getTrackPlane unchanged, and the presenter does no parsing or checking of
 * them.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.Plane
import com.ixbetra.gofly.camp.presenter.view.TrackPlaneListView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * @desc 轨迹回放 飞机列表 presenter
 */
class TrackPlaneListPresenter @Inject constructor() : BasePresenter<TrackPlaneListView>() {

    @Inject
    lateinit var campService: CampService

    /**
     * 轨迹回放 查询飞机列表
     */
    fun getTrackPlaneList(startTime: String, endTime: String) {
        // If this check fails, the view is not called at all; otherwise onNext delivers the whole
        // list in one call.
        if (!checkNetWork()) {
            return
        }
        campService.getTrackPlane(startTime, endTime)
            .execute(object : BaseObserver<List<Plane>>(mView) {
                override fun onNext(t: List<Plane>) {
                    mView.onTrackPlaneListResult(t)
                }

            }, lifecycleProvider)
    }
}
