/*
 * Fetches the list of sport types from GameService and passes it to a SportTypeView, taking no
 * arguments.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.game.presenter.view.SportTypeView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class SportTypePresenter @Inject constructor() : BasePresenter<SportTypeView>() {

    @Inject
    lateinit var gameService: GameService
    /**
     * 获取运动类型
     */
    fun getSportType() {
        // Returns without a request when checkNetWork is false, leaving the view without a result.
        if (!checkNetWork())
            return
        gameService?.apply {
            // Within apply, getSportType() resolves to the service method, because the GameService
            // receiver takes precedence over this presenter.
            execute(
                getSportType(),
                object : BaseObserver<List<SportType>>(mView) {
                    override fun onNext(t: List<SportType>) {
                        mView.onGetSportTypeResult(t)
                    }
                }, lifecycleProvider
            )
        }
    }
}
