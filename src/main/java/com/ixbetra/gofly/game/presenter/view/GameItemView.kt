/*
 * Callbacks for a game item screen: the item list, a cancel message, and a page of teams delivered
 * together with the GameItem passed alongside it.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.gofly.game.data.entity.GameItem

interface GameItemView:BaseView {
    fun onGetGameItemListResult(result:List<GameItem>)
    fun  onCancelGameItemResult(result:String)
    fun onGetMyTeamListResult(result: Page<List<Team>>, gameItem: GameItem)
}
