/*
 * Requests one page of appeals and delivers the Page to MyAppealListView.onAppealListResult.
 */
package com.ixbetra.gofly.score.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.entity.Appeal
import com.ixbetra.gofly.score.presenter.view.MyAppealListView
import com.ixbetra.gofly.score.service.ScoreService
import javax.inject.Inject

class MyAppealListPresenter @Inject constructor() : BasePresenter<MyAppealListView>() {
    @Inject
    lateinit var scoreService: ScoreService
    /**
     * 申诉列表请求
     * @param page 页码
     */
    fun getAppealList(page:Int) {
        if (!checkNetWork()) return

        // Uses execute, without the view argument that the detail presenters pass to
        // executeWithLoading. Only onNext is overridden, so failures are left to BaseObserver.
        execute(scoreService.getAppealList(page), object : BaseObserver<Page<List<Appeal>>>(mView) {

            override fun onNext(t: Page<List<Appeal>>) {
                mView.onAppealListResult(t)
            }

        }, lifecycleProvider)
    }

}
