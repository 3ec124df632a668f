/*
 * Drives the add-flight-record screen: it loads one existing record by id, saves a record the
 * caller builds as SaveFlyRecordReq, and deletes a record by id. Every call first checks the
 * network, then runs through executeWithLoading with the view and lifecycleProvider. The two write
 * calls reach the view only when the service emits true.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.data.protocol.SaveFlyRecordReq
import com.ixbetra.gofly.license.presenter.view.FlyRecordAddView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

/**
 * 添加飞行记录页面 Presenter
 */
class FlyRecordAddPresenter @Inject constructor() : BasePresenter<FlyRecordAddView>() {

    @Inject
    lateinit var licenseService: LicenseService

    fun getFlyRecordDetail(id: String) {
        if (!checkNetWork()) return

        executeWithLoading(
            licenseService.getFlyRecordDetail(id),
            mView,
            object : BaseObserver<FlyRecord>(mView) {
                override fun onNext(t: FlyRecord) {
                    mView.onGetFlyRecordDetailResult(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * The request object is forwarded as is; this presenter neither adds nor checks any field.
     */
    fun addFlyRecord(req: SaveFlyRecordReq) {
        if (!checkNetWork()) return

        executeWithLoading(
            licenseService.addFlyRecord(req),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onAddFlyRecordResult("添加成功")
                    }
                }
            },
            lifecycleProvider
        )
    }

    fun deleteFlyRecord(id: String) {
        if (!checkNetWork()) return

        executeWithLoading(
            licenseService.deleteFlyRecord(id),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // Deleting reports through onAddFlyRecordResult, the same callback adding
                    // uses, so the view can tell the two outcomes apart only by the message
                    // string.
                    if (t) {
                        mView.onAddFlyRecordResult("删除成功")
                    }
                }
            },
            lifecycleProvider
        )
    }
}
