/*
 * Delivers one non-null UmLicense to the detail screen; this callback has no null case.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.UmLicense

interface UmLicenseDetailView : BaseView {
    /**
     * 坦克牌信息
     */
    fun onUmLicenseDetailResult(result: UmLicense)
}
