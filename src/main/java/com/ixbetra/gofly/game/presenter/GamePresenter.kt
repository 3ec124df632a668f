/*
 * Feeds a GameView with the home screen data: banner items, top news, a page of games and the
 * sport types. The four loaders are independent of each other. Each one skips the request when
 * checkNetWork fails and otherwise subscribes a BaseObserver that passes the result straight to
 * its own view callback.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.presenter.view.GameView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class GamePresenter @Inject constructor() : BasePresenter<GameView>() {
    @Inject
    lateinit var gameService: GameService

    /**
     * 获取轮播图
     */
    fun getBannerList() {
        if (!checkNetWork()) return
        execute(gameService.getBannerList(), object : BaseObserver<List<BannerBean>>(mView) {
            override fun onNext(t: List<BannerBean>) {


                mView.onGetBannerListResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 获取置顶新闻
     */
    fun getTopNews() {
        if (!checkNetWork()) return
        execute(gameService.getTopNews(), object : BaseObserver<List<BannerBean>>(mView) {
            override fun onNext(t: List<BannerBean>) {
                mView.onGetTopNewsResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 获取赛事列表
     */
    fun getGameList(page: Int, sportTypeId: String, orgId: String) {
        if (!checkNetWork()) return
        // The page number, sport type and org id are forwarded unvalidated and no paging state is
        // kept here, so the caller must track which page to ask for next.
        execute(
            gameService.getGameList(page, sportTypeId, orgId),
            object : BaseObserver<Page<List<Game>>>(mView) {
                override fun onNext(t: Page<List<Game>>) {
                    mView.onGetGameListResult(t)
                }
            }, lifecycleProvider
        )
    }

    /**
     * 获取运动类型
     */
    fun getSportType() {
        if (!checkNetWork()) return
        execute(gameService.getSportType(), object : BaseObserver<List<SportType>>(mView) {
            override fun onNext(t: List<SportType>) {
                mView.onGetSportTypeResult(t)
            }
        }, lifecycleProvider)
    }

}
