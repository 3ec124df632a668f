/*
 * Loads one page of referees for a match and passes the whole Page wrapper to the view, which
 * handles the paging.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.game.data.entity.Referee
import com.ixbetra.gofly.game.presenter.view.GameJudgeView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

/**
 * 赛事裁判
 */
class GameJudgePresenter @Inject constructor() : BasePresenter<GameJudgeView>() {

    @Inject
    lateinit var gameService: GameService

    /**
     * page goes to the service unchanged, so whether counting starts at 0 or 1 is decided there.
     */
    fun getRefereeList(matchId: Long, page: Int){
        if(!checkNetWork())return
        execute(gameService.getRefereeList(matchId, page),object :BaseObserver<Page<List<Referee>>>(mView){
            override fun onNext(t: Page<List<Referee>>) {
                mView.onGetGameJudgeListResult(t)
            }
        },lifecycleProvider)
    }

}
