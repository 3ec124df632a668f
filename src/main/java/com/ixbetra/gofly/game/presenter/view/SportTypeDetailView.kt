/*
 * Callbacks for a sport type detail screen: the single SportType, and separately one page of Game
 * entries.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.game.data.entity.Game

interface SportTypeDetailView : BaseView {
    fun onGetSportTypeDetailResult(result: SportType)
    fun onGetGameListResult(result: Page<List<Game>>)
}
