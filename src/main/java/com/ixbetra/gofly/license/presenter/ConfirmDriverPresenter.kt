/*
 * Presenter for reviewing one driver: it loads that driver's license data by a numeric id and
 * sends a string id through confuseDriver. Both calls return early, with no callback, when
 * checkNetWork fails. They run through executeWithLoading tied to lifecycleProvider.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.license.presenter.view.ConfirmDriverView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class ConfirmDriverPresenter @Inject constructor(): BasePresenter<ConfirmDriverView>() {

    @Inject
    lateinit var licenseService: LicenseService

    fun confuseDriver(id: String) {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(licenseService.confuseDriver(id), mView, object: BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                // Only a true result reports the fixed rejected text. False leaves the view
                // without any callback.
                if (t) {
                    mView.onConfuseDriverResult("已拒绝")
                }
            }
        }, lifecycleProvider)
    }

    /**
     * Takes an Int, while confuseDriver takes a String, so the two ids are passed in different
     * types.
     */
    fun getDriverInfo(id: Int) {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(licenseService.getDriverInfo(id), mView, object: BaseObserver<DeltaLicense>(mView) {
            override fun onNext(t: DeltaLicense) {
                mView.onDriverInfoResult(t)
            }
        }, lifecycleProvider)
    }
}
