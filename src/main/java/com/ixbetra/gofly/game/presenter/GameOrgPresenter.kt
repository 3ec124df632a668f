/*
 * Fetches the list of match organizing units and hands it to the view, with the loading helper
 * wrapped around the request.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.game.data.entity.GameOrg
import com.ixbetra.gofly.game.presenter.view.GameOrgView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

/**
 * 赛事单位信息
 */
class GameOrgPresenter @Inject constructor() : BasePresenter<GameOrgView>() {
    @Inject
    lateinit var gameService: GameService

    /**
     * Despite its name, it takes no match id and calls getGameOrgs, so the request is the same for
     * every match.
     */
    fun getGameAddress() {
        if (!checkNetWork()) return
        executeWithLoading(gameService.getGameOrgs(),mView,object : BaseObserver<List<GameOrg>>(mView){
            override fun onNext(t: List<GameOrg>) {
                mView.onGetGameOrgResult(t)
            }
        }, lifecycleProvider)
    }
}
