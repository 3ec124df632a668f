/*
 * Uploads the file at a given path through CommonService and hands the returned string to
 * UploadReportView via executeWithLoading, bound to lifecycleProvider.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.gofly.game.presenter.view.UploadReportView

import java.io.File

import javax.inject.Inject

class UploadReportPresenter @Inject constructor() : BasePresenter<UploadReportView>() {
    @Inject
    lateinit var commonService: CommonService

    fun uploadImg(path: String) {
        // If checkNetWork fails, no File is built and nothing is uploaded.
        if (!checkNetWork()) {
            return
        }
        commonService.uploadImg(File(path)).executeWithLoading(mView, object : BaseObserver<String>(mView) {
            override fun onNext(t: String) {
                mView.onGetUploadUrlResult(t)
            }
        }, lifecycleProvider)
    }

}
