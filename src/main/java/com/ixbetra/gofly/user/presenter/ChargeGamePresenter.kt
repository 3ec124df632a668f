/*
 * Loads the charge-game list for a ChargeGameView. Without network it returns at once. Otherwise
 * it requests userService.getChargeGame() through executeWithLoading and passes each emitted
 * ManagerMatch list to onChargeGameResult unchanged.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.data.entity.ManagerMatch
import com.ixbetra.gofly.user.presenter.view.ChargeGameView
import com.ixbetra.gofly.user.service.UserService
import javax.inject.Inject

class ChargeGamePresenter @Inject constructor() : BasePresenter<ChargeGameView>() {

    @Inject
    lateinit var userService: UserService


    fun getTeamChargeGameList() {
        if (!checkNetWork()) {
            return
        }
        // onNext is the only override. Errors are left to BaseObserver's onError, so in that case
        // nothing reaches onChargeGameResult.
        userService.getChargeGame().executeWithLoading(mView,
            object : BaseObserver<List<ManagerMatch>>(mView) {
                override fun onNext(t: List<ManagerMatch>) {
                    mView.onChargeGameResult(t)
                }
            }, lifecycleProvider)
    }

}
