/*
 * Fetches the drivers for one agency and identity type and hands the list to DriverListView. It
 * does nothing when checkNetWork() reports false.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.DeltaDriver
import com.ixbetra.gofly.license.presenter.view.DriverListView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

class DriverListPresenter @Inject constructor() : BasePresenter<DriverListView>() {
    @Inject
    lateinit var licenseService: LicenseService

    /**
     * agencyId and identityType are passed to getDeltaDriver unchanged. The resulting
     * List<DeltaDriver> goes to onDeltaDriverResult as received, even when empty.
     */
    fun getDeltaDriver(agencyId: Int, identityType: String) {
        if (!checkNetWork()) {
            return
        }
        execute(
            licenseService.getDeltaDriver(agencyId, identityType),
            object : BaseObserver<List<DeltaDriver>>(mView) {
                override fun onNext(t: List<DeltaDriver>) {
                    mView.onDeltaDriverResult(t)
                }
            },
            lifecycleProvider)
    }
}
