/*
 * Loads the track points of one vehicle within a time range and hands them to a TrackPlayView. The
 * request runs through executeWithLoading with mView and lifecycleProvider, and the observer
 * forwards the list unchanged to onTrackPointsResult.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.PlaneLocation
import com.ixbetra.gofly.camp.presenter.view.TrackPlayView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * @desc 轨迹回放 轨迹点 presenter
 */
class TrackPlayPresenter @Inject constructor() : BasePresenter<TrackPlayView>() {

    @Inject
    lateinit var campService: CampService

    /**
     * 查询飞机轨迹点
     */
    fun getTrackPoints(vehicleCode: String, startTime: String, endTime: String) {
        if (!checkNetWork()) {
            return
        }
        // vehicleCode, startTime and endTime are passed through as given, with no format check
        // here.
        campService.getTrackPoints(vehicleCode, startTime, endTime)
            .executeWithLoading(mView, object : BaseObserver<List<PlaneLocation>>(mView) {
                override fun onNext(t: List<PlaneLocation>) {
                    mView.onTrackPointsResult(t)
                }
            }, lifecycleProvider)
    }
}
