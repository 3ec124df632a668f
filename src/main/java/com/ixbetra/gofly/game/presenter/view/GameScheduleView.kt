/*
 * Receives the list of Schedule entries as its single callback.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.game.data.entity.Schedule

interface GameScheduleView : BaseView {
    fun onScheduleListResult(result: List<Schedule>)
}
