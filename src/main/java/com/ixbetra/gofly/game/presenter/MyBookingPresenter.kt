/*
 * Requests one page of the user's bookings at a time and hands the Page wrapper to a
 * MyBookingView.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.game.data.entity.MyBooking
import com.ixbetra.gofly.game.presenter.view.MyBookingView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class MyBookingPresenter @Inject constructor() : BasePresenter<MyBookingView>() {

    @Inject
    lateinit var gameService: GameService

    /**
     * No page counter is stored here, so the caller must pass the page to load; with no network
     * the method returns without calling the view.
     */
    fun getMyBookingList(page: Int) {
        if (!checkNetWork()) return
        execute(
            gameService.getMyBookingList(page),
            object : BaseObserver<Page<List<MyBooking>>>(mView) {
                override fun onNext(t: Page<List<MyBooking>>) {
                    mView.onGetMyBookingListResult(t)
                }
            }, lifecycleProvider
        )
    }
}
