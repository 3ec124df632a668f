/*
 * Callbacks carrying a non-null LicenseInfo and the string result of applying to become a coach or
 * checker.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.LicenseInfo

interface LicenseInfoView : BaseView {

    /**
     * 获取证件信息结果
     */
    fun onLicenseInfoResult(result: LicenseInfo)

    /**
     * 申请成为教练或检查员结果
     */
    fun onApplyCoachOrCheckerResult(result: String)
}
