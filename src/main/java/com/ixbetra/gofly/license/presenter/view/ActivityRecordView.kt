/*
 * Callback through which a presenter hands a list of LicenseActivity records to its screen.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.LicenseActivity

interface ActivityRecordView : BaseView {
    /**
     * 获取活动表结果
     */
    fun onGetActivityRecordResult(result: List<LicenseActivity>)
}
