/*
 * Submits a batch of score entries in one LicenseService call and tells EnteringScoreView when the
 * server answers true.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.protocol.SaveScoreReq
import com.ixbetra.gofly.license.presenter.view.EnteringScoreView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

class EnteringScorePresenter @Inject constructor() : BasePresenter<EnteringScoreView>() {
    @Inject
    lateinit var licenseService: LicenseService

    /**
     * The whole list travels in a single request, so one success message covers the entire batch.
     * An empty list is not rejected here.
     */
    fun saveScore(req: List<SaveScoreReq>) {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(
            licenseService.saveScore(req),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // A false reply triggers no view callback from this observer.
                    if (t)
                        mView.onEnteringScoreResult("提交成功")
                }
            },
            lifecycleProvider)
    }
}
