/*
 * Lists year check records and deletes one by id for DeltaYearCheckRecordView. Each call returns
 * early when checkNetWork() is false, and otherwise forwards the LicenseService result from onNext
 * to a view callback.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.YearCheck
import com.ixbetra.gofly.license.presenter.view.DeltaYearCheckRecordView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

class DeltaYearCheckRecordPresenter @Inject constructor() : BasePresenter<DeltaYearCheckRecordView>() {
    @Inject
    lateinit var licenseService: LicenseService

    fun getYearCheckList() {
        if (!checkNetWork()) {
            return
        }
        execute(
            licenseService.getYearCheckList(),
            object : BaseObserver<List<YearCheck>>(mView) {
                // The list is forwarded as received, with no filtering here, so an empty list also
                // reaches the view.
                override fun onNext(t: List<YearCheck>) {
                    mView.onYearCheckListResult(t)
                }
            },
            lifecycleProvider
        )
    }

    fun deleteYearCheck(id: Int) {
        if (!checkNetWork()) {
            return
        }
        execute(
            licenseService.deleteYearCheck(id),
            object : BaseObserver<Boolean>(mView) {
                // onDeleteCheckResult fires only for true. This method does not fetch the list
                // again itself.
                override fun onNext(t: Boolean) {
                    if (t)
                        mView.onDeleteCheckResult()
                }
            },
            lifecycleProvider
        )
    }
}
