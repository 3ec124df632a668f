/*
 * Binds each Appeal to a row of layout_appeal_list_item, mapping the state code to a label, a text
 * colour and a matching lighter colour for the line view. State 0 is pending, 2 is rejected, and
 * every other value is shown as passed.
 */
package com.ixbetra.gofly.score.ui.adapter

import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.Appeal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AppealListAdapter : BaseQuickAdapter<Appeal, BaseViewHolder>(R.layout.layout_appeal_list_item) {

    override fun convert(holder: BaseViewHolder, item: Appeal) {
        @ColorRes val stateColor: Int
        @ColorRes val lineColor: Int
        // Each branch must assign both colour ids, since they are vals read after the when; the
        // resource ids are turned into colour ints through mContext below.
        when (item.state) {
            0 -> {
                stateColor = R.color.common_orange_dark
                lineColor = R.color.common_orange_light
                holder.setText(R.id.tv_state, "待审批")
            }
            2 -> {
                stateColor = R.color.common_red_dark
                lineColor = R.color.common_red_light
                holder.setText(R.id.tv_state, "已驳回")
            }
            else -> {
                stateColor = R.color.common_green_dark
                lineColor = R.color.common_green_light
                holder.setText(R.id.tv_state, "已通过")
            }
        }
        holder.setText(R.id.tv_name, item.user_name)
            .setText(R.id.tv_project_name, item.match_item_name)
            .setText(R.id.tv_time, item.create_time)
            .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, stateColor))
        holder.getView<View>(R.id.line).setBackgroundColor(ContextCompat.getColor(mContext, lineColor))
    }
}
