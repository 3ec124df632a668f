/*
 * Callback for a view that receives the full score detail of one player.
 */
package com.ixbetra.gofly.score.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.score.data.entity.PlayerScoreDetail

interface PlayerScoreDetailView : BaseView {

    fun onPlayerAllDetailResult(result: PlayerScoreDetail)

}
