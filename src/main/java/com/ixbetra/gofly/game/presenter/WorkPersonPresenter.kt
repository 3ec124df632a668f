/*
 * Loads one page of workers from GameService for a role and match and passes the Page of
 * GameWorker lists straight to WorkPersonView.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.game.data.entity.GameWorker
import com.ixbetra.gofly.game.presenter.view.WorkPersonView
import com.ixbetra.gofly.game.service.GameService

import javax.inject.Inject

class WorkPersonPresenter @Inject constructor() : BasePresenter<WorkPersonView>() {
    @Inject
    lateinit var gameService: GameService

    /**
     * role, matchId and page are passed to the service unchanged.
     */
    fun getWorkPerson(role:Int,matchId: String,page: Int) {
        // A failed network check returns before any request, so the view gets no list callback.
        if (!checkNetWork()) {
            return
        }
        // Uses execute, which, unlike executeWithLoading, is not given the view.
        gameService.getGameWorkerList(role,matchId,page).execute(object : BaseObserver<Page<List<GameWorker>>>(mView) {
            override fun onNext(t: Page<List<GameWorker>>) {
                mView.onWorkPersonListResult(t)
            }

        }, lifecycleProvider)
    }

}
