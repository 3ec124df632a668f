/*
 * Presenter that fetches the current license detail once per call and hands it to
 * onDeltaLicenseDetailResult, doing nothing when checkNetWork fails.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.license.presenter.view.DeltaLicenseDetailView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class DeltaLicenseDetailPresenter @Inject constructor(): BasePresenter<DeltaLicenseDetailView>() {

    @Inject
    lateinit var licenseService: LicenseService

    fun getDeltaLicenseDetail() {
        if (!checkNetWork()) {
            return
        }
        // The data comes from getTrainLicense, and the DeltaLicense it emits is passed to the view
        // unchanged.
        executeWithLoading(licenseService.getTrainLicense(), mView, object: BaseObserver<DeltaLicense>(mView) {
            override fun onNext(t: DeltaLicense) {
                mView.onDeltaLicenseDetailResult(t)
            }

        }, lifecycleProvider)
    }
}
