/*
 * Requests three licenses together: the fly-model license by ID card number, plus the results of
 * getTrainLicense and getUmLicense. Observable.zip merges them into one AllLicense and then passes
 * it to four view callbacks in a fixed order. If any source errors, zip errors as a whole and none
 * of the callbacks run.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.AllLicense
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.license.data.entity.FlyModelLicense
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.presenter.view.LicenseListView
import com.ixbetra.gofly.license.service.LicenseService

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * 证照列表页面 Presenter
 */
class LicenseListPresenter @Inject constructor() : BasePresenter<LicenseListView>() {

    @Inject
    lateinit var licenseService: LicenseService

    fun getLicense(idCard: String) {
        if (!checkNetWork()) return

        val flyMdoelLicense = licenseService.getFlyModelLicense(idCard)
        val TrainLicense = licenseService.getTrainLicense()
        // The zip lambda below declares a parameter with this same name, so inside the lambda
        // umLicense means the emitted UmLicense, not this Observable.
        val umLicense = licenseService.getUmLicense()
        // hasData is true when any one of these holds: the fly-model license has an id, the delta
        // license has an id and auditStatus 2, or the um license has an id and auditStatus
        // "ADOPT". Example: fly-model id null, delta id set with auditStatus 1, and um id set with
        // "ADOPT" gives true.
        Observable.zip(
            flyMdoelLicense,
            TrainLicense,
            umLicense
        ) { flyModelLicense: FlyModelLicense, deltaLicense: DeltaLicense, umLicense: UmLicense ->
            AllLicense(
                flyModelLicense,
                deltaLicense,
                umLicense,
                flyModelLicense.id != null || (deltaLicense.id != null && deltaLicense.auditStatus == 2) || (umLicense.id != null && umLicense.auditStatus == "ADOPT")
            )
        }.execute(object : BaseObserver<AllLicense>(mView) {
            override fun onNext(t: AllLicense) {
                mView.onGetFlyModelLicenseResult(t.flyModelLicense)
                mView.onGetTrainLicenseResult(t.deltaLicense)
                mView.onGetUmLicenseResult(t.umLicense)
                // Called last, after the three per-license callbacks have run.
                mView.onGetAllLicenseResult(t.hasData)
            }

        }, lifecycleProvider)
    }
}
