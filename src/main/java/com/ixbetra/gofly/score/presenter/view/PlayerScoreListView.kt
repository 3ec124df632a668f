/*
 * Callbacks for a view that takes both a page of PlayerScore entries and a single ItemDetail, each
 * delivered through its own method.
 */
package com.ixbetra.gofly.score.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.entity.ItemDetail
import com.ixbetra.gofly.score.data.entity.PlayerScore

interface PlayerScoreListView : BaseView {

    fun onPlayerScoreListResult(result: Page<List<PlayerScore>>)

    fun onItemDetailResult(result: ItemDetail)

}
