/*
 * Callbacks for a game screen, one per request: sport types, banners, top news (also BannerBean
 * items) and one page of Game entries.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.game.data.entity.Game

interface GameView : BaseView {
    fun onGetSportTypeResult(result: List<SportType>)
    fun onGetBannerListResult(result: List<BannerBean>)
    fun onGetTopNewsResult(result: List<BannerBean>)
    fun onGetGameListResult(result: Page<List<Game>>)
}
