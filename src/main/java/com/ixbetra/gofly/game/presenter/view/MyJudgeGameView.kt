/*
 * Receives one page of Game entries for a judging list.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.game.data.entity.Game

interface MyJudgeGameView : BaseView {
    fun onGetMyJudgeListResult(result: Page<List<Game>>)
}
