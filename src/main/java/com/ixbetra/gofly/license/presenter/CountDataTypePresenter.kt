/*
 * Presenter that loads flight record totals for a sport type, either without a user id or for a
 * given userId. Both methods skip the request when checkNetWork fails. Both deliver FlyData to the
 * same onFlyRecordDataResult callback, so when both requests are in flight the view cannot tell
 * which one a result came from.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.FlyData
import com.ixbetra.gofly.license.presenter.view.CountDataTypeView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class CountDataTypePresenter @Inject constructor(): BasePresenter<CountDataTypeView>() {

    @Inject
    lateinit var licenseService: LicenseService

    fun getFlyRecordData(sportTypeId: String) {
        if (!checkNetWork()) {
            return
        }
        // Uses execute, which is not given mView, unlike the executeWithLoading calls in the other
        // presenters.
        execute(licenseService.getFlyData(sportTypeId), object : BaseObserver<FlyData>(mView){
            override fun onNext(t: FlyData) {
                mView.onFlyRecordDataResult(t)
            }
        }, lifecycleProvider)
    }

    fun getFlyRecordDataByUserId(sportTypeId: String, userId: Long) {
        if (!checkNetWork()) {
            return
        }
        execute(licenseService.getFlyRecordDataByUserId(sportTypeId, userId), object: BaseObserver<FlyData>(mView) {
            override fun onNext(t: FlyData) {
                mView.onFlyRecordDataResult(t)
            }

        }, lifecycleProvider)
    }
}
