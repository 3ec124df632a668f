/*
 * Requests the Um coach list from the license service and forwards each emitted List<UmLicense> to
 * the view.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.presenter.view.UmCoachListView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class UmCoachListPresenter @Inject constructor() : BasePresenter<UmCoachListView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * It takes no parameters and no page number, unlike the paged fetches elsewhere in this
     * package.
     */
    fun getUmCoachList() {
        // The network check runs before the request is built, so an offline call ends here with no
        // view callback.
        if (!checkNetWork()) return
        execute(licenseService.getUmCoachList(),
                object : BaseObserver<List<UmLicense>>(mView) {
                    // The list is handed to the view unchanged, and any filtering or
                    // sorting happens there.
                    override fun onNext(t: List<UmLicense>) {
                        mView.onUmCoachListResult(t)
                    }
                }, lifecycleProvider)
    }
}
