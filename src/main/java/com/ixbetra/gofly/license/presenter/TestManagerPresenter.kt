/*
 * Fetches a page of tests from the license service for the test-manager view and forwards the Page
 * result as received.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.license.data.entity.Test
import com.ixbetra.gofly.license.presenter.view.TestManagerView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class TestManagerPresenter @Inject constructor() : BasePresenter<TestManagerView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * The page value goes straight to getTestList, and the presenter keeps no page counter, so the
     * caller tracks which page comes next.
     */
    fun getTestList(page: Int) {
        // Returning here when offline skips onTestListResult entirely.
        if (!checkNetWork()) return
        execute(licenseService.getTestList(page),
                object : BaseObserver<Page<List<Test>>>(mView) {
                    override fun onNext(t: Page<List<Test>>) {
                        mView.onTestListResult(t)
                    }
                }, lifecycleProvider)
    }
}
