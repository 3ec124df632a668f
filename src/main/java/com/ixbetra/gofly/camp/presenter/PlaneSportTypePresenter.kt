/*
 * Loads the sport type list from CampService and hands it to PlaneSportTypeView. It skips the
 * request when checkNetWork() is false.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.camp.presenter.view.PlaneSportTypeView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 运动方式列表获取
 * </pre>
 */
class PlaneSportTypePresenter @Inject constructor() : BasePresenter<PlaneSportTypeView>() {

    @Inject
    lateinit var campService: CampService

    fun getSportTypeList() {
        if (!checkNetWork()) return

        // This is the same service call as CampPresenter.getSportType, but it runs through
        // executeWithLoading with mView and reports through onSportTypeResult rather than
        // onGetSportTypeResult.
        executeWithLoading(campService.getSportType(), mView, object : BaseObserver<List<SportType>>(mView) {
            override fun onNext(result: List<SportType>) {
                mView.onSportTypeResult(result)
            }
        }, lifecycleProvider)
    }

}
