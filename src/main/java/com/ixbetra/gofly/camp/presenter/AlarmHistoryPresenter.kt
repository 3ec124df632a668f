/*
 * Loads paged alarm history and the alarm type list for AlarmHistoryView. Each method returns
 * without a request when checkNetWork is false. Otherwise it runs the CampService stream through
 * execute, bound to lifecycleProvider so the request ends with the screen, and hands the result to
 * the view. Errors go to the BaseObserver built with mView.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.camp.data.entity.Alarm
import com.ixbetra.gofly.camp.data.entity.AlarmInfo
import com.ixbetra.gofly.camp.presenter.view.AlarmHistoryView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

class AlarmHistoryPresenter @Inject constructor() : BasePresenter<AlarmHistoryView>() {
    /**
     * Set by Dagger field injection after the constructor runs, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var campService: CampService

    /**
     * type and page go to the service unchanged, so the caller decides which page comes next and
     * when to stop.
     */
    fun getHistoryAlarmList(type: String, page: Int) {
        if (!checkNetWork()) {
            return
        }

        campService.getHistoryAlarmInfos(type, page)
            .execute(
                object : BaseObserver<Page<List<AlarmInfo>>>(mView) {
                    // The page wrapper is passed on as is. Checks are left to the view.
                    override fun onNext(t: Page<List<AlarmInfo>>) {
                        mView.onHistoryAlarmListResult(t)
                    }
                }, lifecycleProvider
            )
    }

    fun getAlarmTypes() {
        if (!checkNetWork()) {
            return
        }

        campService.getAlarmTypes()
            .execute(
                object : BaseObserver<List<Alarm>>(mView) {
                    override fun onNext(t: List<Alarm>) {
                        mView.onAlarmTypesResult(t)
                    }
                }, lifecycleProvider
            )
    }
}
