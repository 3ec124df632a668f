package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.DeltaDriver

/**
 * Description:无人机飞手合格证列表
 */
interface DriverListView : BaseView {

    /**
     * 获取无人机飞手列表结果
     */
    fun onDeltaDriverResult(result: List<DeltaDriver>)
}
