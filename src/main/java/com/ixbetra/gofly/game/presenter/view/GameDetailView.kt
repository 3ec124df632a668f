/*
 * Callbacks for a game detail screen: the loaded Game, a group check-in result, the apply-group
 * message, schedule URL data and a sign-in status flag.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.data.entity.ScheduleUrl

interface GameDetailView : BaseView {
    fun onGetGameDetailResult(result: Game)
    fun onCheckGroupInMatchResult(result: CheckInMatchResult)
    fun onApplyGroupResult(result: String)
    fun onScheduleUrlResult(result: ScheduleUrl)
    /**
     * 判断是否能签到
     */
    fun onGetSignStatusResult(result: Boolean)
}
