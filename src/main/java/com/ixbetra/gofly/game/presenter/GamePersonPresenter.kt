/*
 * Loads registration rosters for one match into a GamePersonView, either as a flat list or as
 * lists grouped under string keys. Both methods check the network, run a GameService observable
 * through execute with the lifecycleProvider, and forward the result unchanged.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.game.data.entity.GamePerson
import com.ixbetra.gofly.game.presenter.view.GamePersonView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class GamePersonPresenter @Inject constructor() : BasePresenter<GamePersonView>() {
    @Inject
    lateinit var gameService: GameService

    /**
     * 获取单次报名名单
     */
    fun getSingleJoinerList(matchId: String, joinerType: String) {
        // With no network the method returns at once and the view receives no callback.
        if (!checkNetWork()) return
        execute(gameService.getSingleJoinerList(matchId, joinerType),
            object : BaseObserver<List<GamePerson>>(mView) {
                override fun onNext(t: List<GamePerson>) {
                    mView.onGamePersonListResult(t)
                }
            }, lifecycleProvider)
    }

    /**
     * 获取团队报名名单
     */
    fun getTeamJoinerList(matchId: String, joinerType: String) {
        if (!checkNetWork()) return
        // matchId and joinerType go to the service exactly as given; each key of the returned map
        // groups the people listed under it.
        execute(gameService.getTeamJoinerList(matchId, joinerType),
            object : BaseObserver<Map<String, List<GamePerson>>>(mView) {
                override fun onNext(t: Map<String, List<GamePerson>>) {
                    mView.onGameTeamListResult(t)
                }
            }, lifecycleProvider)
    }


}
