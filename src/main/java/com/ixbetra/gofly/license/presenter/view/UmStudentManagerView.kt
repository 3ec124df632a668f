/*
 * Callback handing the view the list of UmLicense entries fetched for a coach.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.UmLicense

interface UmStudentManagerView : BaseView {
    fun onGetUmLicenseByCoach(result: List<UmLicense>)
}
