/*
 * Requests the YearCheckManager list from LicenseService with no arguments. Once checkNetWork()
 * has passed, the result goes to onYearCheckManagerListResult.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.YearCheckManager
import com.ixbetra.gofly.license.presenter.view.YearCheckManagerView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

/**
 * Description:教练年检记录列表
 */
class YearCheckManagerPresenter @Inject constructor() : BasePresenter<YearCheckManagerView>() {

    @Inject
    lateinit var licenseService: LicenseService

    fun getYearCheckManagerList() {
        // A failed network check returns early, so no request is made and the view is not called
        // here.
        if (!checkNetWork()) {
            return
        }
        licenseService.getYearCheckManagerList()
                .execute(object : BaseObserver<List<YearCheckManager>>(mView) {
                    // The list reaches the view unchanged, including when it is empty.
                    override fun onNext(t: List<YearCheckManager>) {
                        mView.onYearCheckManagerListResult(t)
                    }
                }, lifecycleProvider)
    }
}
