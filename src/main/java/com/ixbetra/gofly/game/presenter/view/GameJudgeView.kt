/*
 * Receives one page of Referee entries for a game judge list.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.game.data.entity.Referee

interface GameJudgeView : BaseView {
    fun onGetGameJudgeListResult(result: Page<List<Referee>>)
}
