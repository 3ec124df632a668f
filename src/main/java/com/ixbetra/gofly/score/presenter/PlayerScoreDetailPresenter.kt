/*
 * Loads one player's full score detail through ScoreService and returns it through
 * PlayerScoreDetailView.onPlayerAllDetailResult.
 */
package com.ixbetra.gofly.score.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.score.data.entity.PlayerScoreDetail
import com.ixbetra.gofly.score.presenter.view.PlayerScoreDetailView
import com.ixbetra.gofly.score.service.ScoreService
import javax.inject.Inject

class PlayerScoreDetailPresenter @Inject constructor() : BasePresenter<PlayerScoreDetailView>() {
    @Inject
    lateinit var scoreService: ScoreService
    /**
     * 球员详细成绩请求
     *
     * @param joinerId 参与选手ID
     * @param matchId 比赛ID
     * @param matchItemId 比赛项目ID
     * @param memberId 会员ID
     * @param joinerType 参与者类型
     */
    fun getPlayerScoreDetail(joinerId:Long,matchId:Long,matchItemId:Long,memberId:String,joinerType:String) {
        // No request is made and no callback fires when checkNetWork returns false.
        if (!checkNetWork()) return

        // The five identifiers go to the service in the order they arrive. The view is passed to
        // executeWithLoading as well as the observer. Only onNext is overridden, so error
        // reporting stays with BaseObserver.
        executeWithLoading(scoreService.getPlayerScoreDetail(joinerId,matchId,matchItemId,memberId, joinerType) , mView, object : BaseObserver<PlayerScoreDetail>(mView) {

            override fun onNext(t: PlayerScoreDetail) {
                mView.onPlayerAllDetailResult(t)
            }

        }, lifecycleProvider)
    }

}
