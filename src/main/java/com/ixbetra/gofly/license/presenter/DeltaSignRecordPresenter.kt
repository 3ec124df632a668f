/*
 * Presenter that loads the sign record list and passes it straight to the view, with no paging,
 * caching or filtering here.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.DeltaSignRecord
import com.ixbetra.gofly.license.presenter.view.DeltaSignRecordView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class DeltaSignRecordPresenter @Inject constructor(): BasePresenter<DeltaSignRecordView>() {

    @Inject
    lateinit var licenseService: LicenseService

    fun getSignRecordList() {
        if (!checkNetWork()) {
            return
        }
        // Uses execute without mView. An empty list is forwarded as is, so the view handles the
        // empty case.
        execute(licenseService.getSignRecordList(), object : BaseObserver<List<DeltaSignRecord>>(mView){
            override fun onNext(t: List<DeltaSignRecord>) {
                mView.onGetSignRecordListResult(t)
            }
        }, lifecycleProvider)
    }
}
