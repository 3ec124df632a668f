/*
 * Binds one track stage string to a row, split on "~" into take-off and landing times.
 */
package com.ixbetra.gofly.camp.ui.adapter

import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Track stage: each item is "yyyy-MM-dd HH:mm:ss~yyyy-MM-dd HH:mm:ss", take-off and landing.
 */
class TrackStageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_track_stage_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val times = item.split("~")
        // Without a "~" the whole string is the start time and the end time is blank.
        holder.setText(R.id.mStartTimeTv, times[0])
            .setText(R.id.mEndTimeTv, times.getOrElse(1) { "" })
    }
}
