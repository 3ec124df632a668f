/*
 * Shows one row per Schedule with its stageName; the list is copied into a new mutable list, so
 * later changes to the caller's list do not reach the adapter.
 */
package com.ixbetra.gofly.game.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Schedule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Description 赛程
 */
class ScheduleAdapter(items: List<Schedule>) :
    BaseQuickAdapter<Schedule, BaseViewHolder>(R.layout.layout_schedule_sample_item, items.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Schedule) {
        holder.setText(R.id.mMemberTv, item.stageName)
    }

}
