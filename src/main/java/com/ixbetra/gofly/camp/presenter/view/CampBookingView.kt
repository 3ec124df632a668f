package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

/**
 * @desc 预约营地 view
 */
interface CampBookingView : BaseView {

    /**
     * 预约营地 结果
     */
    fun onBookingResult()

}
