/*
 * Loads, adds and deletes single year check records for DeltaYearCheckRecordDetailView through the
 * injected LicenseService. Each method returns early when checkNetWork() is false. Otherwise it
 * subscribes a BaseObserver tied to mView and lifecycleProvider, and its onNext passes the outcome
 * to one view callback.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.YearCheck
import com.ixbetra.gofly.license.data.protocol.AddDeltaYearCheckRecordReq
import com.ixbetra.gofly.license.presenter.view.DeltaYearCheckRecordDetailView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

class DeltaYearCheckRecordDetailPresenter @Inject constructor() : BasePresenter<DeltaYearCheckRecordDetailView>() {
    @Inject
    lateinit var licenseService: LicenseService

    /**
     * Uses plain execute, so no mView is handed over as it is for the add call. The YearCheck for
     * this id goes straight to onGetYearCheckDetailResult.
     */
    fun getYearCheckDetail(id: Int) {
        if (!checkNetWork()) {
            return
        }
        execute(
            licenseService.getYearCheckDetail(id),
            object : BaseObserver<YearCheck>(mView) {
                override fun onNext(t: YearCheck) {
                    mView.onGetYearCheckDetailResult(t)
                }
            },
            lifecycleProvider
        )
    }

    fun addDeltaYearCheckRecord(req: AddDeltaYearCheckRecordReq) {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(
            licenseService.addDeltaYearCheckRecord(req),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // onAddYearCheckResult fires only when the service answers true. False
                    // produces no view call here.
                    if (t)
                        mView.onAddYearCheckResult()
                }
            },
            lifecycleProvider)
    }

    fun deleteYearCheck(id: Int) {
        if (!checkNetWork()) {
            return
        }
        execute(
            licenseService.deleteYearCheck(id),
            object : BaseObserver<Boolean>(mView) {

                // As with adding, only true triggers onDeleteCheckResult. Nothing is reloaded
                // afterwards by this presenter.
                override fun onNext(t: Boolean) {
                    if (t)
                        mView.onDeleteCheckResult()
                }
            },
            lifecycleProvider)
    }
}
