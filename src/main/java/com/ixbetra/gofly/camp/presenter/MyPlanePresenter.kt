/*
 * Fetches alarm reports and flight info reports from CampService and passes each list to its own
 * MyPlaneView callback. Neither method takes parameters, so which records come back is decided by
 * the service. Both skip the request when checkNetWork() is false.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.AlarmReport
import com.ixbetra.gofly.camp.data.entity.FlyInfoReport
import com.ixbetra.gofly.camp.presenter.view.MyPlaneView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 我的飞行器页关于飞行器的接口Presenter
 * </pre>
 */
class MyPlanePresenter @Inject constructor() : BasePresenter<MyPlaneView>() {

    @Inject
    lateinit var campService: CampService

    fun getAlarmReports() {
        if (!checkNetWork()) return

        // The two fetches are independent; calling one neither waits for nor triggers the other.
        execute(campService.getAlarmReports(), object : BaseObserver<List<AlarmReport>>(mView) {
            override fun onNext(result: List<AlarmReport>) {
                mView.onAlarmReportsResult(result)
            }
        }, lifecycleProvider)
    }

    fun getFlyInfoReports() {
        if (!checkNetWork()) return

        execute(campService.getFlyInfoReports(), object : BaseObserver<List<FlyInfoReport>>(mView) {
            override fun onNext(result: List<FlyInfoReport>) {
                mView.onFlyInfoReportsResult(result)
            }
        }, lifecycleProvider)
    }
}
