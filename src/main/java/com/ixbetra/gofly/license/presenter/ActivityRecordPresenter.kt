/*
 * Loads the activity record list for an ActivityRecordView. Once checkNetWork() passes, it
 * subscribes to licenseService.getActivityRecordList() and hands the list from onNext to the view
 * unchanged. When the network check fails, nothing is requested and the view receives no callback
 * from this method.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.LicenseActivity
import com.ixbetra.gofly.license.presenter.view.ActivityRecordView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class ActivityRecordPresenter @Inject constructor(): BasePresenter<ActivityRecordView>() {

    @Inject lateinit var licenseService: LicenseService

    fun getActivityRecordList() {
        if (!checkNetWork()) {
            return
        }
        licenseService.getActivityRecordList().execute(object : BaseObserver<List<LicenseActivity>>(mView) {
            override fun onNext(t: List<LicenseActivity>) {
               mView.onGetActivityRecordResult(t)
            }
        },lifecycleProvider)

    }
}
