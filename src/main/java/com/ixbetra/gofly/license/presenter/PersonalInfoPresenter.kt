/*
 * Uploads a local image for the personal-info screen. The path becomes a File and goes to the
 * common service's upload call, and the returned string is passed to the view. The request runs
 * through executeWithLoading with the view and lifecycleProvider.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.gofly.license.presenter.view.PersonalInfoView
import com.ixbetra.gofly.license.service.LicenseService
import java.io.File
import javax.inject.Inject

/**
 *
 * 个人信息Presenter
 */
class PersonalInfoPresenter @Inject constructor() : BasePresenter<PersonalInfoView>() {

    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * The path is wrapped in a File as given; nothing here checks it first.
     */
    fun uploadImg(path: String) {
        // With no network the method returns before any request is built, so the view gets no
        // callback from this call.
        if (!checkNetWork()) return
        executeWithLoading(commonService.uploadImg(File(path)), mView,
                object : BaseObserver<String>(mView) {
                    override fun onNext(t: String) {
                        // The string emitted by the upload call is forwarded unchanged.
                        mView.onGetUploadUrlResult(t)
                    }
                }, lifecycleProvider)

    }
}
