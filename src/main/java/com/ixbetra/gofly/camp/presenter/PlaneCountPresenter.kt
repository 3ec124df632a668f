/*
 * Requests flight statistics for a time range and forwards the PlaneCount list unchanged to
 * PlaneCountView. It skips the request when checkNetWork() is false.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.PlaneCount
import com.ixbetra.gofly.camp.presenter.view.PlaneCountView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 某一时间段的飞行统计请求Presenter
 * </pre>
 */
class PlaneCountPresenter @Inject constructor() : BasePresenter<PlaneCountView>() {

    @Inject
    lateinit var campService: CampService

    /**
     * startTime and endTime are sent exactly as given; no format or ordering check happens here,
     * so a range that ends before it starts reaches the service unchanged.
     */
    fun getPlaneCount(startTime: String, endTime: String) {
        if (!checkNetWork()) return

        execute(campService.getPlaneCount(startTime,endTime), object : BaseObserver<List<PlaneCount>>(mView) {
            override fun onNext(result: List<PlaneCount>) {
                mView.onGetPlaneCountResult(result)
            }
        }, lifecycleProvider)
    }
}
