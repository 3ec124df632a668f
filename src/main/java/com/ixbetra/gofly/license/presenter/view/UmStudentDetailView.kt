/*
 * No-argument callback telling the view a license audit has finished.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface UmStudentDetailView : BaseView {
    fun onAuditLicenseResult()
}
