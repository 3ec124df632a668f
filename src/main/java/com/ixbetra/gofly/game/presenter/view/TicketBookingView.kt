/*
 * Implemented by the screen TicketBookingPresenter drives; it gets fixed success messages for
 * booking and code sending, the sport type list, and raw image-code bytes.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.SportType

interface TicketBookingView : BaseView {
    fun onTicketBookingResult(result: String)
    fun onGetSportTypeResult(result: List<SportType>)
    fun onVerifyCodeResult(result: String)
    fun onImageCodeResult(result: ByteArray)
}
