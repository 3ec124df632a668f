/*
 * Asks LicenseService for the UmLicense list returned by getUmLicenseByCoach and passes the whole
 * list to the view. The request is sent only after checkNetWork() returns true.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.presenter.view.UmStudentManagerView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

/**
 * Description:教练视角，我的学员列表
 */
class UmStudentManagerPresenter @Inject constructor() : BasePresenter<UmStudentManagerView>() {

    /**
     * Set by field injection. Calling getUmLicenseByCoach before injection throws in Kotlin.
     */
    @Inject
    lateinit var licenseService: LicenseService

    fun getUmLicenseByCoach() {
        if (!checkNetWork()) {
            return
        }
        licenseService.getUmLicenseByCoach()
                .execute(object : BaseObserver<List<UmLicense>>(mView) {
                    // The list is passed on unchanged, so an empty result still reaches the view.
                    override fun onNext(t: List<UmLicense>) {
                        mView.onGetUmLicenseByCoach(t)
                    }
                }, lifecycleProvider)
    }
}
