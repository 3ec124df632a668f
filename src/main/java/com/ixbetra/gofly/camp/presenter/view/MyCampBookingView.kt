package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.camp.data.entity.CampBooking

/**
 * @desc 我的营地视野范围内预约列表 view
 */
interface MyCampBookingView : BaseView {

    /**
     * 我的预约 结果
     */
    fun onGetMyCampBookingListResult(result: Page<List<CampBooking>>)

}
