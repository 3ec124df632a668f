/*
 * Runs two separate queries for one vehicle: the track dates within a time range, and the stages
 * for one chosen date. Each method checks the network, calls CampService through
 * executeWithLoading and forwards the result unchanged to its own TrackStageView callback. The
 * presenter holds no state besides campService, so the two methods can be called in either order.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.presenter.view.TrackStageView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * @desc 飞机轨迹 presenter
 */
class TrackStagePresenter @Inject constructor() : BasePresenter<TrackStageView>() {

    @Inject
    lateinit var campService: CampService

    /**
     * 查询飞机轨迹日期列表
     */
    fun getTrackDate(vehicleCode: String, startTime: String, endTime: String) {
        if (!checkNetWork()) {
            return
        }
        campService.getTrackDate(vehicleCode, startTime, endTime)
            .executeWithLoading(mView, object : BaseObserver<Map<String, List<String>>>(mView) {
                override fun onNext(t: Map<String, List<String>>) {
                    mView.onTrackDateResult(t)
                }

            }, lifecycleProvider)
    }

    /**
     * 查询轨迹起降点
     */
    fun getTrackStage(vehicleCode: String, date: String) {
        if (!checkNetWork()) {
            return
        }
        // The date is passed as given and is not checked against an earlier getTrackDate result.
        campService.getTrackStages(vehicleCode, date)
            .executeWithLoading(mView, object : BaseObserver<List<String>>(mView) {
                override fun onNext(t: List<String>) {
                    mView.onTrackStageResult(t)
                }
            }, lifecycleProvider)
    }
}
