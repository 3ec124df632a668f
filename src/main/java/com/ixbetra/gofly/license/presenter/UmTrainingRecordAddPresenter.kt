/*
 * Sends an AddUmTrainingRecordReq through LicenseService once checkNetWork() passes. The view is
 * told only when the service answers true. This presenter uses executeWithLoading, which also
 * receives mView.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.protocol.AddUmTrainingRecordReq
import com.ixbetra.gofly.license.presenter.view.UmTrainingRecordAddView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

/**
 * Description:添加坦克训练记录
 */
class UmTrainingRecordAddPresenter @Inject constructor() : BasePresenter<UmTrainingRecordAddView>() {

    @Inject
    lateinit var licenseService: LicenseService

    fun addUmTrainingRecord(req: AddUmTrainingRecordReq) {
        // With no network, the method returns before any request, so it makes no result callback.
        if (!checkNetWork()) {
            return
        }
        licenseService.addUmTrainingRecord(req)
                .executeWithLoading(mView, object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        // A false reply ends with no callback. onAddUmTrainingRecordResult carries
                        // no value, so it only marks success.
                        if (t) {
                            mView.onAddUmTrainingRecordResult()
                        }

                    }

                }, lifecycleProvider)
    }
}
