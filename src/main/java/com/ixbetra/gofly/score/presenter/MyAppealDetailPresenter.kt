/*
 * Loads one appeal's detail through ScoreService and passes the result to
 * MyAppealDetailView.onAppealDetailResult.
 */
package com.ixbetra.gofly.score.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.score.data.entity.AppealDetail
import com.ixbetra.gofly.score.presenter.view.MyAppealDetailView
import com.ixbetra.gofly.score.service.ScoreService
import javax.inject.Inject

class MyAppealDetailPresenter @Inject constructor() : BasePresenter<MyAppealDetailView>() {
    @Inject
    lateinit var scoreService: ScoreService
    /**
     * 申诉详情请求
     * @param id 申诉Id
     */
    fun getAppealDetail(id:Int) {
        if (!checkNetWork()) return

        // The Int id is converted to text because the service takes the appeal id as a String.
        executeWithLoading(scoreService.getAppealDetail(id.toString()), mView, object : BaseObserver<AppealDetail>(mView) {

            override fun onNext(t: AppealDetail) {
                mView.onAppealDetailResult(t)
            }

        }, lifecycleProvider)
    }

}
