/*
 * Loads one page of camp booking records for the stored user id and forwards the Page of
 * CampBooking items to MyCampBookingView. It sends no request when checkNetWork() is false.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.camp.data.entity.CampBooking
import com.ixbetra.gofly.camp.presenter.view.MyCampBookingView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 营地预约记录列表请求Presenter
 * </pre>
 */
class MyCampBookingPresenter @Inject constructor() : BasePresenter<MyCampBookingView>() {

    @Inject
    lateinit var campService: CampService

    fun getMyCampBookingList(page: Int) {
        if (!checkNetWork()) return

        // The user id is read from preferences as a Long under "sp_user_id" and sent as its
        // decimal string, so 42 becomes "42". Whatever getLong returns when nothing is stored is
        // sent the same way.
        execute(campService.getMyCampBookingList(page, AppPrefsUtils.getLong("sp_user_id").toString()), object : BaseObserver<Page<List<CampBooking>>>(mView) {
            override fun onNext(result: Page<List<CampBooking>>) {
                mView.onGetMyCampBookingListResult(result)
            }
        }, lifecycleProvider)
    }
}
