package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.DeltaLicense

/**
 * Description:小型无人机驾驶员合格证信息
 */
interface DeltaLicenseDetailView : BaseView {

    /**
     * 获取小型无人机驾驶员合格证信息结果
     */
    fun onDeltaLicenseDetailResult(result: DeltaLicense)
}
