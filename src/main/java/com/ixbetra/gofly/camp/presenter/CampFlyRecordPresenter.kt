/*
 * Fetches the fly records for a given page number from CampService and hands the whole Page to
 * CampFlyRecordView. Nothing is requested when checkNetWork fails.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.camp.data.entity.CampFlyRecord
import com.ixbetra.gofly.camp.presenter.view.CampFlyRecordView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 我的飞行记录列表Presenter
 * </pre>
 */
class CampFlyRecordPresenter @Inject constructor() : BasePresenter<CampFlyRecordView>() {

    @Inject
    lateinit var campService: CampService

    /**
     * The page number is passed through unchanged; any paging state lives with the caller.
     */
    fun getCampFlyRecordList(page: Int) {
        if (!checkNetWork()) return

        execute(campService.getCampFlyRecordList(page), object : BaseObserver<Page<List<CampFlyRecord>>>(mView) {
            // The full Page is forwarded, so the view gets both rows and paging data.
            override fun onNext(result: Page<List<CampFlyRecord>>) {
                mView.onFlyRecordListResult(result)
            }
        }, lifecycleProvider)
    }
}
