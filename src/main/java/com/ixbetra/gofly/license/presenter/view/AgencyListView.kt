package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Agency

/**
 * Description:机构列表
 */
interface AgencyListView : BaseView {
    /**
     * 获取机构列表结果
     */
    fun onAgencyListResult(result: List<Agency>)
}
