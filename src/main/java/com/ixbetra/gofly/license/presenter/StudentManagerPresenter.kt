/*
 * Fetches the full student list from the license service, with no paging parameter, and delivers
 * it to the student-manager view once the network check passes.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.Student
import com.ixbetra.gofly.license.presenter.view.StudentManagerView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

class StudentManagerPresenter @Inject constructor() : BasePresenter<StudentManagerView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * It takes no arguments, so every call asks for the same list, and refreshing means calling it
     * again.
     */
    fun getStudentList() {
        // Without network the method returns early and the view receives nothing from it.
        if (!checkNetWork()) return
        execute(licenseService.getStudentList(),
                object : BaseObserver<List<Student>>(mView) {
                    // The list goes to the view as received.
                    override fun onNext(t: List<Student>) {
                        mView.onStudentListResult(t)
                    }
                }, lifecycleProvider)
    }
}
