/*
 * Submits a new activity record. The AddActivityRecordReq goes through licenseService using
 * executeWithLoading, which also receives mView, and the view is told only about a successful
 * result.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.protocol.AddActivityRecordReq
import com.ixbetra.gofly.license.presenter.view.AddActivityRecordView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class AddActivityRecordPresenter @Inject constructor(): BasePresenter<AddActivityRecordView>() {
    @Inject
    lateinit var licenseService: LicenseService

    fun addActivityRecord(req: AddActivityRecordReq) {
        if (!checkNetWork()) {
            return
        }
        licenseService.addActivityRecord(req).executeWithLoading(mView,object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                // A false result from the service produces no view callback at all, so the screen
                // gets no signal to move on; only true triggers onAddActivityRecordResult.
                if (t) mView.onAddActivityRecordResult()
            }

        },lifecycleProvider)

    }

}
