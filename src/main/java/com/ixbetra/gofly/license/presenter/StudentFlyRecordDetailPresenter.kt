/*
 * Backs the student flight-record detail screen with two separate license-service calls: a coach
 * sign-in submission and a detail fetch by id. Both check the network first and run through
 * execute, which takes no view argument, unlike executeWithLoading. Both hand their results to the
 * view.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.presenter.view.StudentFlyRecordDetailView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class StudentFlyRecordDetailPresenter @Inject constructor() : BasePresenter<StudentFlyRecordDetailView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * The id, status and desc values go straight to coachSignIn, and the view hears back only when
     * the service emits true.
     */
    fun coachSignIn(id: Int, status: Int, desc: String) {
        if (!checkNetWork()) return
        execute(licenseService.coachSignIn(id, status, desc),
                object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        if (t) mView.onCoachSignInResult("提交成功")
                    }
                }, lifecycleProvider)
    }

    /**
     * The id here is a String, unlike the Int id used by coachSignIn.
     */
    fun getFlyRecordDetail(id: String) {
        if (!checkNetWork()) return
        execute(licenseService.getFlyRecordDetail(id),
                object : BaseObserver<FlyRecord>(mView) {
                    override fun onNext(t: FlyRecord) {
                        // The FlyRecord is handed to the view unchanged.
                        mView.onGetFlyRecordDetailResult(t)
                    }
                }, lifecycleProvider)
    }
}
