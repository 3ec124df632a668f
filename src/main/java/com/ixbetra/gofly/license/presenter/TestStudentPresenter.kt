/*
 * Loads the detail of one test by its id and passes the TestDetail to the test-student view after
 * a network check.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.TestDetail
import com.ixbetra.gofly.license.presenter.view.TestStudentView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class TestStudentPresenter @Inject constructor() : BasePresenter<TestStudentView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * The String id is passed on unchanged.
     */
    fun getTestDetail(id: String) {
        if (!checkNetWork()) return
        // This uses execute rather than executeWithLoading, so the view is given only through the
        // observer.
        execute(licenseService.getTestDetail(id),
                object : BaseObserver<TestDetail>(mView) {
                    override fun onNext(t: TestDetail) {
                        mView.onTestStudentDetailResult(t)
                    }
                }, lifecycleProvider)
    }
}
