/*
 * Loads a match's detail and performs actions on it for the detail screen. Each method checks the
 * network, makes one GameService call and hands the result to a matching GameDetailView callback.
 * Only the detail load goes through executeWithLoading; the others use execute. The methods share
 * no state, so the view may call them in any order.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.data.entity.ScheduleUrl
import com.ixbetra.gofly.game.data.entity.SignStatus
import com.ixbetra.gofly.game.presenter.view.GameDetailView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

/**
 * 赛事详情
 */
class GameDetailPresenter @Inject constructor() : BasePresenter<GameDetailView>() {

    @Inject
    lateinit var gameService: GameService

    fun getGameDetailById(id: Long) {
        if (!checkNetWork()) return


        executeWithLoading(gameService.getGameDetail(id),mView,object : BaseObserver<Game>(mView){
            override fun onNext(t: Game) {
                mView.onGetGameDetailResult(t)
            }
        },lifecycleProvider)
    }

    fun getScheduleUrl(id: String) {
        if (!checkNetWork()) return
        execute(gameService.getScheduleUrl(id),object : BaseObserver<ScheduleUrl>(mView){
            override fun onNext(t: ScheduleUrl) {
                mView.onScheduleUrlResult(t)
            }
        },lifecycleProvider)

    }

    fun checkGroupInMatch(matchId: Long,userId: Long){
        if(!checkNetWork())return
        // Both ids are sent, and the view receives the raw CheckInMatchResult to decide what to
        // show.
        execute(gameService.checkGroupInMatch(matchId,userId),object : BaseObserver<CheckInMatchResult>(mView){
            override fun onNext(t: CheckInMatchResult) {
                mView.onCheckGroupInMatchResult(t)
            }
        },lifecycleProvider)
    }

    fun applyGroup(groupId: String){
        if(!checkNetWork())return
        execute(gameService.applyJoinGroup(groupId),object : BaseObserver<Boolean>(mView){
            override fun onNext(t: Boolean) {
                // A false reply produces no callback, so the view hears nothing when the server
                // declines.
                if (t) mView.onApplyGroupResult("申请成功，请等待审核")
            }
        },lifecycleProvider)
    }

    fun getSignStatus(matchId: String){
        if(!checkNetWork())return
        execute(gameService.getSignStatus(matchId),object :BaseObserver<SignStatus>(mView){
            override fun onNext(t: SignStatus) {
                // Only the exact string "success" counts as signed. Any other status, including
                // null, gives false.
                mView.onGetSignStatusResult(t.status=="success")
            }

        },lifecycleProvider)
    }
}
