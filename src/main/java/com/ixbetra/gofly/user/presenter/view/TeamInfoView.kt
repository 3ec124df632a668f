/*
 * Team callbacks for fetched and edited team info; either Team may be null.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Team

interface TeamInfoView : BaseView {
    fun onTeamInfoResult(team: Team?)
    fun onEditTeamResult(team: Team?)
}
