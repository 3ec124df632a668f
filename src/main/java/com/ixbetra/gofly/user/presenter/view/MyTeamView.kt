package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.Team

/**
 * Delivers a page of the user's teams.
 */
interface MyTeamView : BaseView {
    fun onGetMyTeamListResult(data: Page<List<Team>>)
}
