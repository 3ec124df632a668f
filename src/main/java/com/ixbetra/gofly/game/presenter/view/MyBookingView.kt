/*
 * Receives one page of MyBooking entries for a booking list.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.game.data.entity.MyBooking

interface MyBookingView : BaseView {
    fun onGetMyBookingListResult(result: Page<List<MyBooking>>)
}
