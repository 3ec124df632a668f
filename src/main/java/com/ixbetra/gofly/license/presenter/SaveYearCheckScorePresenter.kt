/*
 * Submits a year-check score request through the license service and reports success to the
 * score-entry view. The network check comes first, then the request runs through
 * executeWithLoading, and only a true result produces a view callback.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.protocol.SaveYearCheckScoreReq
import com.ixbetra.gofly.license.presenter.view.EnteringScoreView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class SaveYearCheckScorePresenter @Inject constructor() : BasePresenter<EnteringScoreView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * The request is passed on as given; none of its fields are checked here.
     */
    fun saveYearCheckScore(req: SaveYearCheckScoreReq) {
        if (!checkNetWork()) return
        executeWithLoading(licenseService.saveYearCheckScore(req),mView,
                object :BaseObserver<Boolean>(mView){
                    override fun onNext(t: Boolean) {
                        // A false result is ignored, so onEnteringScoreResult fires only on true,
                        // with a fixed message.
                        if (t){
                            mView.onEnteringScoreResult("提交成功")
                        }
                    }
                },lifecycleProvider)
    }
}
