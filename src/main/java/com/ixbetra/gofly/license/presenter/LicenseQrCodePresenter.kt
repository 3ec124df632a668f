/*
 * Requests the QR code URL for a license by id and passes the emitted string to
 * onGetQrCodeUrlResult. It skips the request when checkNetWork() is false.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.presenter.view.LicenseQrCodeView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

/**
 * 证照二维码页面 Presenter
 */
class LicenseQrCodePresenter @Inject constructor() : BasePresenter<LicenseQrCodeView>() {

    @Inject
    lateinit var licenseService: LicenseService

    fun getLicenseQrCodeUrl(id: String) {
        if (!checkNetWork()) return

        // Runs through executeWithLoading with the view and lifecycleProvider; lifecycleProvider
        // comes from BasePresenter.
        executeWithLoading(
            licenseService.getLicenseQrCodeUrl(id),
            mView,
            object : BaseObserver<String>(mView) {
                override fun onNext(t: String) {
                    mView.onGetQrCodeUrlResult(t)
                }
            },
            lifecycleProvider
        )
    }
}
