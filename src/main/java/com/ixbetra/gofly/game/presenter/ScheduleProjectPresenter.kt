/*
 * Loads a match's detail from GameService and hands only its itemsVO part to a
 * ScheduleProjectView.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.game.data.entity.GameDetail
import com.ixbetra.gofly.game.presenter.view.ScheduleProjectView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class ScheduleProjectPresenter @Inject constructor() : BasePresenter<ScheduleProjectView>() {

    @Inject
    lateinit var gameService: GameService

    /**
     * 获取赛事项目列表
     */
    fun getScheduleProject(id: String) {
        // Skips the request when checkNetWork returns false.
        if (!checkNetWork())
            return
        gameService?.apply {
            executeWithLoading(
                getScheduleProject(id),
                mView,
                object : BaseObserver<GameDetail>(mView) {
                    override fun onNext(t: GameDetail) {
                        // The rest of GameDetail is dropped here, so a view that needs other
                        // detail fields must get them elsewhere or this line must change.
                        mView.onGetProjectListResult(t.itemsVO)
                    }
                }, lifecycleProvider
            )
        }

    }
}
