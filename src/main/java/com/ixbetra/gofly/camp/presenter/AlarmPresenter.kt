/*
 * Fetches the current alarms for one alarm type code and the list of alarm types for AlarmView.
 * Both methods stop early when checkNetWork is false. Otherwise they subscribe through execute,
 * bound to lifecycleProvider, and pass the result to the view unchanged. It follows the same
 * pattern as AlarmHistoryPresenter but without paging.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.Alarm
import com.ixbetra.gofly.camp.data.entity.AlarmInfo
import com.ixbetra.gofly.camp.presenter.view.AlarmView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

class AlarmPresenter @Inject constructor() : BasePresenter<AlarmView>() {
    @Inject
    lateinit var campService: CampService

    fun getAlarmList(alarmTypeCode: String) {
        if (!checkNetWork()) {
            return
        }

        campService.getAlarmInfos(alarmTypeCode)
            .execute(object : BaseObserver<List<AlarmInfo>>(mView) {
                // The list is forwarded without filtering.
                override fun onNext(t: List<AlarmInfo>) {
                    mView.onAlarmListResult(t)
                }
            }, lifecycleProvider)
    }

    /**
     * Same request as AlarmHistoryPresenter.getAlarmTypes, and each screen fetches the types on
     * its own.
     */
    fun getAlarmTypes() {
        if (!checkNetWork()) {
            return
        }

        campService.getAlarmTypes()
            .execute(object : BaseObserver<List<Alarm>>(mView) {
                override fun onNext(t: List<Alarm>) {
                    mView.onAlarmTypesResult(t)
                }
            }, lifecycleProvider)
    }
}
