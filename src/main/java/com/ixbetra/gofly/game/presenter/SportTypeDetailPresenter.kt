/*
 * Backs a sport type screen with two independent requests: a page of matches for a sport type id
 * and organisation id, and the sport type's own detail. Each result reaches a SportTypeDetailView
 * through its own callback. Both skip the request when checkNetWork is false.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.presenter.view.SportTypeDetailView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class SportTypeDetailPresenter @Inject constructor() : BasePresenter<SportTypeDetailView>() {

    @Inject
    lateinit var gameService: GameService
    /**
     * 获取赛事列表
     */
    fun getGameList(page: Int, sportTypeId: String, orgId: String) {
        if (!checkNetWork())
            return
        gameService?.apply {
            // page, sportTypeId and orgId go to the service in the same order, and the Page it
            // returns is passed on unchanged.
            execute(
                getGameList(page, sportTypeId, orgId),
                object : BaseObserver<Page<List<Game>>>(mView) {
                    override fun onNext(t: Page<List<Game>>) {
                        mView.onGetGameListResult(t)
                    }
                }, lifecycleProvider
            )
        }
    }

    /**
     * 获取运动类型详情
     */
    fun getSportTypeDetail(id: String) {
        if (!checkNetWork())
            return
        gameService?.apply {
            // No order between the two calls is enforced; each result arrives through its own view
            // method.
            execute(
                getSportTypeDetail(id),
                object : BaseObserver<SportType>(mView) {
                    override fun onNext(t: SportType) {
                        mView.onGetSportTypeDetailResult(t)
                    }
                }, lifecycleProvider
            )
        }
    }

}
