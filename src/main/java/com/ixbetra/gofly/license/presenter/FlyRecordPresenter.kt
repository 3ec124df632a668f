/*
 * Backs the flight-record list: it fetches one page of records by page number and deletes a record
 * by id. Both calls skip the request when checkNetWork() is false. Both run through execute with
 * lifecycleProvider, which passes no view to the helper itself.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.presenter.view.FlyRecordView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

/**
 * 飞行记录页面 Presenter
 */
class FlyRecordPresenter @Inject constructor() : BasePresenter<FlyRecordView>() {

    @Inject
    lateinit var licenseService: LicenseService

    fun getFlyRecordList(page: Int) {
        if (!checkNetWork()) return

        execute(
            licenseService.getFlyRecordList(page),
            object : BaseObserver<Page<List<FlyRecord>>>(mView) {
                // The whole Page object goes to the view, not only the inner list.
                override fun onNext(t: Page<List<FlyRecord>>) {
                    mView.onGetFlyRecordListResult(t)
                }
            },
            lifecycleProvider
        )
    }

    fun deleteFlyRecord(id: String) {
        if (!checkNetWork()) return

        execute(
            licenseService.deleteFlyRecord(id),
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // The callback carries no data, neither the deleted id nor a message, and it
                    // fires only on true.
                    if (t) {
                        mView.onDeleteFlyRecordResult()
                    }
                }
            },
            lifecycleProvider
        )
    }
}
