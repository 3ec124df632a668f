/*
 * Fetches the UmTrainingRecord list for one userId from LicenseService and forwards it to the
 * view. This happens only after checkNetWork() passes.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.UmTrainingRecord
import com.ixbetra.gofly.license.presenter.view.UmTrainingRecordView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

/**
 * Description:坦克训练记录
 */
class UmTrainingRecordPresenter @Inject constructor() : BasePresenter<UmTrainingRecordView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * userId is nullable and is handed to the service as it is. This method does no null check.
     */
    fun getUmTrainingRecord(userId: String?) {
        if (!checkNetWork()) {
            return
        }
        licenseService.getUmTrainingRecord(userId)
                .execute(object : BaseObserver<List<UmTrainingRecord>>(mView) {
                    // The whole list arrives in one onNext and is passed on with no filtering or
                    // sorting.
                    override fun onNext(t: List<UmTrainingRecord>) {
                        mView.onGetUmTrainingRecord(t)
                    }

                }, lifecycleProvider)
    }
}
