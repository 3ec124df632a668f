package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.CampActivityBean

/**
 * @desc 营地活动列表 view
 */
interface CampActivityView : BaseView {

    /**
     * 营地活动列表 返回结果
     */
    fun onCampActivityListResult(result: List<CampActivityBean>)

}
