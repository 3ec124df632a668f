/*
 * Fetches the schedule list for one id through GameService and passes it to a GameScheduleView,
 * skipping the request when checkNetWork reports no connection.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.game.data.entity.Schedule
import com.ixbetra.gofly.game.presenter.view.GameScheduleView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class GameSchedulePresenter @Inject constructor() : BasePresenter<GameScheduleView>() {
    @Inject
    lateinit var gameService: GameService


    /**
     * 获取赛程列表
     */
    fun getScheduleList(id: String) {
        if (!checkNetWork()) return
        // The id is forwarded untouched, and whatever list comes back goes directly to
        // onScheduleListResult.
        execute(gameService.getScheduleList(id),
            object : BaseObserver<List<Schedule>>(mView) {

                override fun onNext(t: List<Schedule>) {
                    mView.onScheduleListResult(t)
                }
            }, lifecycleProvider)
    }
}
