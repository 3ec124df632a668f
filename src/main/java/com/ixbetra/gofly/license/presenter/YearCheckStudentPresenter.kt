/*
 * Fetches the YearCheckStudent list for a given year string through LicenseService. The list is
 * forwarded to the view after checkNetWork() passes.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.YearCheckStudent
import com.ixbetra.gofly.license.presenter.view.YearCheckStudentView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

class YearCheckStudentPresenter @Inject constructor() : BasePresenter<YearCheckStudentView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * year is passed through without checks. Its format is whatever getYearCheckStudentList
     * accepts.
     */
    fun getYearCheckStudentList(year: String) {
        if (!checkNetWork()) {
            return
        }
        licenseService.getYearCheckStudentList(year)
                .execute(object : BaseObserver<List<YearCheckStudent>>(mView) {
                    // The list is forwarded unchanged, so an empty list still triggers
                    // onYearCheckStudentResult.
                    override fun onNext(t: List<YearCheckStudent>) {
                        mView.onYearCheckStudentResult(t)
                    }
                }, lifecycleProvider)
    }
}
