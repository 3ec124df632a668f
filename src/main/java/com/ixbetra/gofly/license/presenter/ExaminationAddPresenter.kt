/*
 * Uploads single images and saves an examination with a date and an attachment list, both for
 * ExaminationAddView. Each method returns when checkNetWork() is false. The two calls are
 * independent here, so any link between upload results and attachList is made by the caller.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.gofly.license.presenter.view.ExaminationAddView
import com.ixbetra.gofly.license.service.LicenseService

import java.io.File

import javax.inject.Inject

class ExaminationAddPresenter @Inject constructor() : BasePresenter<ExaminationAddView>() {
    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * Unlike the upload in DeltaUpgradePresenter, this uses plain execute with no mView argument.
     * The returned String goes to onGetUploadUrlResult unchanged.
     */
    fun uploadImg(path: String) {
        if (!checkNetWork()) {
            return
        }
        execute(
            commonService.uploadImg(File(path)),
            object : BaseObserver<String>(mView) {
                override fun onNext(t: String) {
                    mView.onGetUploadUrlResult(t)
                }
            },
            lifecycleProvider)
    }

    /**
     * examDate and attachList are passed to saveExamination as given. Only a true result calls
     * onExaminationAddResult, with a fixed message.
     */
    fun saveExamination(examDate: String, attachList: MutableList<String>) {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(
            licenseService.saveExamination(examDate, attachList),
            mView,
                object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        if (t)
                            mView.onExaminationAddResult("提交成功")
                    }
                },
            lifecycleProvider)
    }
}
