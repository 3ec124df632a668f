/*
 * Sends a license audit decision for a student. The id, status and optional description are packed
 * into AuditUmLicenseReq and posted through the license service, and the view is told only when
 * the result is true.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.protocol.AuditUmLicenseReq
import com.ixbetra.gofly.license.presenter.view.UmStudentDetailView
import com.ixbetra.gofly.license.service.LicenseService
import javax.inject.Inject

/**
 *
 * 学员详情Presenter
 */
class UmStudentDetailPresenter @Inject constructor() : BasePresenter<UmStudentDetailView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * The auditDescription parameter defaults to an empty string, so callers may omit it; for
     * example, auditLicense(5, status) sends an empty description.
     */
    fun auditLicense(id: Int, auditStatus: String, auditDescription: String = "") {
        if (!checkNetWork()) return
        execute(licenseService.auditUmLicense(AuditUmLicenseReq(id, auditStatus, auditDescription)), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                // onAuditLicenseResult takes no arguments, so the view must already know which
                // decision it sent.
                if (t) {
                    mView.onAuditLicenseResult()
                }
            }
        }, lifecycleProvider)
    }

}
