/*
 * Loads pages of past games for a HistoryGameView, reusing the GameService.getGameList request
 * that GamePresenter also calls.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.presenter.view.HistoryGameView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class HistoryGamePresenter @Inject constructor(): BasePresenter<HistoryGameView>() {
    @Inject
    lateinit var gameService: GameService

    /**
     * 获取历史赛程列表
     */
    fun getHistoryGameList(page: Int, sportTypeId: String, provinceId: String) {
        if (!checkNetWork()) return
        // provinceId goes into the third argument, the slot GamePresenter fills with orgId, so
        // both screens share one service method; the returned page is forwarded whole.
        execute(gameService.getGameList(page, sportTypeId, provinceId),
            object : BaseObserver<Page<List<Game>>>(mView) {
                override fun onNext(t: Page<List<Game>>) {
                    mView.onGetHistoryGameListResult(t)
                }
            }, lifecycleProvider)
    }
}
