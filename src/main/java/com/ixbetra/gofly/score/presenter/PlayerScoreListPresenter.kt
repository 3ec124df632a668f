/*
 * Drives PlayerScoreListView with two independent requests keyed by the same match and item ids: a
 * page of player scores, and the item's detail. Neither request waits for the other, so their
 * callbacks may arrive in either order, and the view must handle each on its own.
 */
package com.ixbetra.gofly.score.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.entity.ItemDetail
import com.ixbetra.gofly.score.data.entity.PlayerScore
import com.ixbetra.gofly.score.presenter.view.PlayerScoreListView
import com.ixbetra.gofly.score.service.ScoreService
import javax.inject.Inject

class PlayerScoreListPresenter @Inject constructor() : BasePresenter<PlayerScoreListView>() {
    @Inject
    lateinit var scoreService: ScoreService
    /**
     * 球员成绩列表请求
     * @param page 页数
     * @param matchId 比赛id
     * @param matchItemId  项目id
     */
    fun getPlayerScoreList(page:Int,matchId:String,matchItemId:String) {
        // Both methods return before any request when checkNetWork is false, leaving the view
        // without a callback.
        if (!checkNetWork()) return

        execute(scoreService.getPlayerScoreList(page, matchId,matchItemId), object : BaseObserver<Page<List<PlayerScore>>>(mView) {

            override fun onNext(t: Page<List<PlayerScore>>) {
                mView.onPlayerScoreListResult(t)
            }

        }, lifecycleProvider)
    }
    /**
     * 项目详情请求
     * @param matchId 比赛id
     * @param matchItemId  项目id
     */
    fun getItemDetail(matchId:String,matchItemId:String) {
        if (!checkNetWork()) return

        // Uses execute rather than executeWithLoading, so the view is not passed in for this
        // request.
        execute(scoreService.getItemDetail(matchId,matchItemId), object : BaseObserver<ItemDetail>(mView) {

            override fun onNext(t: ItemDetail) {
                mView.onItemDetailResult(t)
            }

        }, lifecycleProvider)
    }

}
