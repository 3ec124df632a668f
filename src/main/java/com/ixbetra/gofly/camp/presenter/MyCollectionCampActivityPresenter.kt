/*
 * Requests the collected camp activity list from CampService and forwards it unchanged to
 * MyCollectionCampActivityView. The call takes no page or user argument from here, so one request
 * returns the whole list the service gives. Nothing is requested when checkNetWork() is false.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.CampActivityBean
import com.ixbetra.gofly.camp.presenter.view.MyCollectionCampActivityView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 我的收藏营地活动列表请求Presenter
 * </pre>
 */
class MyCollectionCampActivityPresenter @Inject constructor() : BasePresenter<MyCollectionCampActivityView>() {

    @Inject
    lateinit var campService: CampService

    fun getMyCollectionCampActivityList() {
        if (!checkNetWork()) return

        // Only success is handled in this class; the view gets no callback from here when the
        // request fails.
        execute(campService.getMyCollectionCampActivityList(), object : BaseObserver<List<CampActivityBean>>(mView) {
            override fun onNext(result: List<CampActivityBean>) {
                mView.onMyCollectionCampActivityListResult(result)
            }
        }, lifecycleProvider)
    }
}
