/*
 * Fetches one page of examinations for ExaminationView, returning early when checkNetWork() is
 * false.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.license.data.entity.Examination
import com.ixbetra.gofly.license.presenter.view.ExaminationView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

class ExaminationPresenter @Inject constructor() : BasePresenter<ExaminationView>() {
    @Inject
    lateinit var licenseService: LicenseService

    /**
     * page is passed to getExaminationList as is. The whole Page wrapper, not just its inner
     * List<Examination>, goes to onExaminationListResult, so the view receives whatever Page
     * carries beyond the list.
     */
    fun getExaminationList(page: Int) {
        if (!checkNetWork()) {
            return
        }
        execute(
            licenseService.getExaminationList(page),
            object : BaseObserver<Page<List<Examination>>>(mView) {
                override fun onNext(t: Page<List<Examination>>) {
                    mView.onExaminationListResult(t)
                }
            },
            lifecycleProvider)
    }
}
