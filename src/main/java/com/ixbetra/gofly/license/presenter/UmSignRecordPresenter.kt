/*
 * Loads the sign records of one user from the license service and passes the list to the
 * sign-record view.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.UmSignRecord
import com.ixbetra.gofly.license.presenter.view.UmSignRecordView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class UmSignRecordPresenter @Inject constructor() : BasePresenter<UmSignRecordView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * The userId here is a Long, while the flight-record presenter takes its user id as a String.
     */
    fun getUmSignRecordList(userId: Long) {
        if (!checkNetWork()) return
        execute(licenseService.getUmSignRecordList(userId),
                object : BaseObserver<List<UmSignRecord>>(mView) {
                    override fun onNext(t: List<UmSignRecord>) {
                        // The list is forwarded as received, so an empty list still reaches the
                        // view.
                        mView.onGetSignRecordListResult(t)
                    }
                }, lifecycleProvider)
    }
}
