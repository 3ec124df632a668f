package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.CampActivityBean
import com.ixbetra.gofly.camp.presenter.view.CampActivityView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 营地活动列表Presenter
 * </pre>
 */
class CampActivityPresenter @Inject constructor() : BasePresenter<CampActivityView>() {

    @Inject
    lateinit var campService: CampService

    /**
     * An empty companyId asks for the activities of every camp.
     */
    fun getCampActivityList(companyId: String) {
        if (!checkNetWork()) return

        execute(campService.getCampActivityList(companyId), object : BaseObserver<List<CampActivityBean>>(mView) {
            override fun onNext(result: List<CampActivityBean>) {
                mView.onCampActivityListResult(result)
            }
        }, lifecycleProvider)
    }
}
