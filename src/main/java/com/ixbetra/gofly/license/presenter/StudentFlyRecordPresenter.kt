/*
 * Loads one page of a student's flight records from the license service and passes the Page
 * wrapper to the view. The caller supplies both the page number and the user id, so paging state
 * lives outside this presenter.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.presenter.view.StudentFlyRecordView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class StudentFlyRecordPresenter @Inject constructor() : BasePresenter<StudentFlyRecordView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * Each call fetches a single page, and further pages load by calling again with the next
     * number.
     */
    fun getStudentFlyRecordList(page: Int, userId: String) {
        if (!checkNetWork()) return
        execute(licenseService.getStudentFlyRecordList(page, userId),
                object : BaseObserver<Page<List<FlyRecord>>>(mView) {
                    override fun onNext(t: Page<List<FlyRecord>>) {
                        // The whole Page reaches the view, not just its list.
                        mView.onGetStudentFlyRecordListResult(t)
                    }
                }, lifecycleProvider)
    }
}
