/*
 * Shows each team's full name as the left text of a SuperTextView row; the adapter holds no state
 * of its own and sets no click handling.
 */
package com.ixbetra.gofly.user.ui.adapter

import com.allen.library.SuperTextView
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyTeamAdapter(datas: List<Team>):BaseQuickAdapter<Team,BaseViewHolder>(R.layout.layout_my_team_list_item,datas){

    override fun convert(helper: BaseViewHolder, item: Team) {
        helper.getView<SuperTextView>(R.id.mName).setLeftString(item.fullName)
    }
}
