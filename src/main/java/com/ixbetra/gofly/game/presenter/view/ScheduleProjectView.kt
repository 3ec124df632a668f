/*
 * Receives the project list as nullable GameDetail.GameItems, so implementations must handle null.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.game.data.entity.GameDetail

interface ScheduleProjectView : BaseView {
    fun onGetProjectListResult(result: List<GameDetail.GameItems>?)
}
