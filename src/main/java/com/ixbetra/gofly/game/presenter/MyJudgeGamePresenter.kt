/*
 * Fetches the matches a user judges and turns the service's plain list into the Page that
 * MyJudgeGameView takes.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.presenter.view.MyJudgeGameView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class MyJudgeGamePresenter @Inject constructor() : BasePresenter<MyJudgeGameView>() {

    @Inject
    lateinit var gameService: GameService
    /**
     * 获取我担任裁判的赛事列表
     */
    fun getMyJudgeList(userId:Long,page: Int) {
        if (!checkNetWork())
            return
        gameService?.apply {
            // The Long userId is sent as its string form, and the page argument is forwarded to
            // the service.
            execute(
                getMyJudgeList(userId.toString(),page),
                object : BaseObserver<List<Game>>(mView) {
                    override fun onNext(t: List<Game>) {
                        // The wrapper uses the fixed values 1 and 1 whatever page was requested,
                        // plus the list size: five games give Page(1, 1, 5, list).
                        mView.onGetMyJudgeListResult(Page(1,1,t.size,t))
                    }
                }, lifecycleProvider
            )
        }
    }
}
