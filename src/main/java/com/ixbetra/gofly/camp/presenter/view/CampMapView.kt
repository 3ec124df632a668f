package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.Camp

/**
 * @desc 营地地图 View
 */
interface CampMapView : BaseView {

    /**
     * 营地列表 结果
     */
    fun onMapCampListResult(result: List<Camp>?)

}
