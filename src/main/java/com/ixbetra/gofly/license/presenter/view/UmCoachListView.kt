/*
 * Delivers the coach roster as a List of UmLicense entries, not as a separate coach type.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.UmLicense

interface UmCoachListView : BaseView {

    /**
     * 获取坦克牌教练名单结果
     */
    fun onUmCoachListResult(result: List<UmLicense>)
}
