/*
 * Fetches the agency list for an AgencyListView. After the network check passes, it asks
 * licenseService for the agencies and forwards the list unchanged to onAgencyListResult.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Agency
import com.ixbetra.gofly.license.presenter.view.AgencyListView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class AgencyListPresenter @Inject constructor() : BasePresenter<AgencyListView>() {
    @Inject
    lateinit var licenseService: LicenseService

    fun getAgencyList() {
        if (!checkNetWork()) {
            return
        }
        // Uses plain execute rather than the loading variant, so mView is given only to the
        // observer.
        licenseService.getAgencyList().execute(object : BaseObserver<List<Agency>>(mView) {
            override fun onNext(t: List<Agency>) {
                mView.onAgencyListResult(t)
            }

        },lifecycleProvider)

    }
}
