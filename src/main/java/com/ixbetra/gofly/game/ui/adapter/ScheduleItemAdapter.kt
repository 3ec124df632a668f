/*
 * Binds a Schedule.ScheduleItem row, with attachName as its label and an icon chosen from
 * attachType.
 */
package com.ixbetra.gofly.game.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Schedule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ScheduleItemAdapter : BaseQuickAdapter<Schedule.ScheduleItem, BaseViewHolder>(R.layout.layout_schedule_item) {
    override fun convert(holder: BaseViewHolder, item: Schedule.ScheduleItem) {
        holder.setText(R.id.mScheduleNameTv, item.attachName)
                .setImageResource(R.id.mIconIv,when(item.attachType){
                    2->R.drawable.ic_schedule_video
                    3->R.drawable.ic_schedule_live
                    else->R.drawable.ic_schedule_word
                })
    }

}
