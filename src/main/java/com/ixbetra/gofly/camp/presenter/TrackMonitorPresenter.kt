/*
 * Requests the latest track point of one vehicle and forwards it to a TrackMonitorView. Each call
 * to getTrackMonitorPoint starts one request through execute, bound to lifecycleProvider. The
 * presenter keeps no state between calls.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.PlaneLocation
import com.ixbetra.gofly.camp.presenter.view.TrackMonitorView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * @desc 实时监控 presenter
 */
class TrackMonitorPresenter @Inject constructor() : BasePresenter<TrackMonitorView>() {

    @Inject
    lateinit var campService: CampService

    /**
     * 实时监控，最新轨迹点查询
     */
    fun getTrackMonitorPoint(vehicleCode: String) {
        if (!checkNetWork()) {
            return
        }
        campService.getTrackMonitorPoint(vehicleCode)
            .execute(object : BaseObserver<PlaneLocation>(mView) {
                override fun onNext(t: PlaneLocation) {
                    mView.onTrackPointResult(t)
                }
            }, lifecycleProvider)
    }

}
