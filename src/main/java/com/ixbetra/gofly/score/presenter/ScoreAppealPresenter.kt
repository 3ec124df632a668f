/*
 * Submits a score appeal and loads an appeal's detail for ScoreAppealView, each through
 * ScoreService with executeWithLoading. A submission reaches the view only as a fixed message,
 * while the detail request passes the AppealDetail through unchanged.
 */
package com.ixbetra.gofly.score.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.score.data.entity.AppealDetail
import com.ixbetra.gofly.score.data.entity.AppealListBean
import com.ixbetra.gofly.score.presenter.view.ScoreAppealView
import com.ixbetra.gofly.score.service.ScoreService
import javax.inject.Inject

class ScoreAppealPresenter @Inject constructor() : BasePresenter<ScoreAppealView>() {
    @Inject
    lateinit var scoreService: ScoreService
    /**
     * 申诉提交
     * @param joinerId 参与选手 ID
     * @param matchId 比赛ID
     * @param matchItemId 项目ID
     * @param matchItemName 项目名称
     * @param joinerName 申诉人名称
     * @param appealNote 申诉说明
     * @param appealResults 申诉项
     */
    fun commitAppeal(joinerId: Long,matchId: Long,matchItemId: Long,matchItemName: String,joinerName: String,appealNote: String,appealResults: List<AppealListBean>) {
        // When checkNetWork is false, nothing is sent and the view gets no callback.
        if (!checkNetWork()) return

        // Arguments go to the service in declared order, and the observer expects a Boolean
        // result.
        executeWithLoading(scoreService.commitAppeal(joinerId, matchId,  matchItemId,  matchItemName,  joinerName,  appealNote,  appealResults), mView, object : BaseObserver<Boolean>(mView) {

            override fun onNext(t: Boolean) {
                // Only a true result reaches the view, as the fixed text 提交成功. A false result ends
                // with no callback at all.
                if (t){
                    mView.onCommitAppealResult("提交成功")
                }
            }

        }, lifecycleProvider)
    }

    /**
     * 申诉详情
     *
     * @param appealId 申诉Id
     */
    fun getAppealDetail(appealId:String) {
        if (!checkNetWork()) return

        // appealId is passed as given, whereas MyAppealDetailPresenter first converts an Int id to
        // a String.
        executeWithLoading(scoreService.getAppealDetail(appealId), mView, object : BaseObserver<AppealDetail>(mView) {

            override fun onNext(t: AppealDetail) {
                mView.onGetAppealDetailResult(t)
            }

        }, lifecycleProvider)
    }

}
