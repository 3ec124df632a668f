/*
 * Fetches one page of the matches the user has joined and passes the service's Page straight to a
 * MyJoinGameView.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.presenter.view.MyJoinGameView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class MyJoinGamePresenter @Inject constructor() : BasePresenter<MyJoinGameView>() {

    @Inject
    lateinit var gameService: GameService

    /**
     * 获取我加入的赛事列表
     */
    fun getMyGameList(page: Int) {
        // Returns without a request when checkNetWork is false, so the view gets nothing for that
        // page.
        if (!checkNetWork())
            return
        gameService?.apply {
            // The page number goes to the service unchanged; the presenter keeps no paging state.
            execute(
                getMyGameList(page),
                object : BaseObserver<Page<List<Game>>>(mView) {
                    override fun onNext(t: Page<List<Game>>) {
                        mView.onGetMyGameListResult(t)
                    }
                }, lifecycleProvider
            )
        }
    }
}
