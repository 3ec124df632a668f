/*
 * Serves the match-item screen: it lists a match's items, cancels an item and fetches the user's
 * teams. Each request goes through GameService, and its result is handed to a GameItemView
 * callback.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.gofly.game.data.entity.GameItem
import com.ixbetra.gofly.game.presenter.view.GameItemView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

/**
 * 赛事项目
 */
class GameItemPresenter @Inject constructor() : BasePresenter<GameItemView>() {

    @Inject
    lateinit var gameService: GameService

    fun getGameItems(matchId: Long) {
        if (!checkNetWork()) return

        execute(gameService.getGameItems(matchId), object : BaseObserver<List<GameItem>>(mView) {
            override fun onNext(t: List<GameItem>) {
                mView.onGetGameItemListResult(t)
            }
        }, lifecycleProvider)
    }

    fun cancelGameItem(id: String) {
        if (!checkNetWork()) return
        executeWithLoading(gameService.cancelGameItem(id),mView,object : BaseObserver<Boolean>(mView){
            override fun onNext(t: Boolean) {
                // A false reply leads to no callback.
                if(t)mView.onCancelGameItemResult("取消成功")
            }
        },lifecycleProvider)
    }

    /**
     * gameItem is not sent to the service. The closure carries it and returns it with the team
     * page, so the view knows which item the teams were fetched for.
     */
    fun getMyTeamList(gameItem: GameItem){
        if(!checkNetWork())return
        execute(gameService.getMyTeamList(),object : BaseObserver<Page<List<Team>>>(mView){
            override fun onNext(t: Page<List<Team>>) {
                mView.onGetMyTeamListResult(t,gameItem)
            }
        },lifecycleProvider)
    }
}
