/*
 * Shows the Team list given at construction, one row per team, with each team's fullName as the
 * left text of the row's SuperTextView.
 */
package com.ixbetra.gofly.game.ui.adapter

import com.allen.library.SuperTextView
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @program: GoFly
 *
 * @description: 团队列表
 **/
class MyTeamAdapter(datas:List<Team>) : BaseQuickAdapter<Team, BaseViewHolder>(R.layout.layout_team_list_item,datas) {
    override fun convert(holder: BaseViewHolder, item: Team) {
        holder.getView<SuperTextView>(R.id.mMemberTv).setLeftString(item.fullName)
    }

}
