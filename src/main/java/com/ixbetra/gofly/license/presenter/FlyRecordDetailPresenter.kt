/*
 * Loads one flight record by id for the detail screen and passes it to onGetFlyRecordDetailResult.
 * It skips the request when checkNetWork() is false.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.presenter.view.FlyRecordDetailView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

/**
 * 飞行记录详情页面 Presenter
 */
class FlyRecordDetailPresenter @Inject constructor() : BasePresenter<FlyRecordDetailView>() {

    @Inject
    lateinit var licenseService: LicenseService

    fun getFlyRecordDetail(id: String) {
        if (!checkNetWork()) return

        // Uses execute rather than executeWithLoading, so the helper gets no view; only
        // BaseObserver holds mView.
        execute(
            licenseService.getFlyRecordDetail(id),
            object : BaseObserver<FlyRecord>(mView) {
                override fun onNext(t: FlyRecord) {
                    mView.onGetFlyRecordDetailResult(t)
                }
            },
            lifecycleProvider
        )
    }
}
