/*
 * Receives game persons either as a flat list or as lists grouped under string keys.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.game.data.entity.GamePerson

interface GamePersonView : BaseView {
    fun onGamePersonListResult(result: List<GamePerson>)
    fun onGameTeamListResult(result: Map<String, List<GamePerson>>)
}
