/*
 * Fetches a UmLicense from the license service with no arguments and shows it through the detail
 * view. It uses executeWithLoading and passes the view along with the observer and
 * lifecycleProvider.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.presenter.view.UmLicenseDetailView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

/**
 *
 * 无人机执照详情Presenter
 */
class UmLicenseDetailPresenter @Inject constructor() : BasePresenter<UmLicenseDetailView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * No id is taken, so the service call alone decides which license comes back.
     */
    fun getUmLicenseDetail() {
        if (!checkNetWork()) return
        executeWithLoading(licenseService.getUmLicense(), mView,
                object : BaseObserver<UmLicense>(mView) {
                    override fun onNext(t: UmLicense) {
                        // The UmLicense reaches the view unchanged.
                        mView.onUmLicenseDetailResult(t)
                    }
                }, lifecycleProvider)
    }
}
