package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.presenter.view.CampBookingView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 营地活动预约Presenter
 * </pre>
 */
class CampBookingPresenter @Inject constructor() : BasePresenter<CampBookingView>() {

    @Inject
    lateinit var campService: CampService

    /**
     * The service takes every field as a String, so the user id and the headcount are converted
     * here. The view hears back only when the booking succeeded.
     */
    fun bookingCamp(campActivityId: String, userId: Long, userName: String, phone: String, number: Int) {
        // Without a connection this returns before any request is made, so the view gets no
        // booking callback from here.
        if (!checkNetWork()) return

        executeWithLoading(campService.bookingCamp(campActivityId, userId.toString(), userName, phone, number.toString()), mView, object : BaseObserver<Boolean>(mView) {
            override fun onNext(result: Boolean) {
                // A false result is dropped without any view callback.
                if (result) mView.onBookingResult()
            }
        }, lifecycleProvider)
    }
}
