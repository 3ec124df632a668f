/*
 * Fills one flight-record row with the vehicle name, take-off time, landing time and a status
 * label. The label text comes from statusName, but its colour comes from the separate status code.
 * FLYING is green, OVER is red, and any other code uses the dark text colour.
 */
package com.ixbetra.gofly.camp.ui.adapter

import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.CampFlyRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CampFlyRecordAdapter :
    BaseQuickAdapter<CampFlyRecord, BaseViewHolder>(R.layout.layout_camp_fly_record_item) {

    override fun convert(holder: BaseViewHolder, item: CampFlyRecord) {
        holder.setText(R.id.mTitleTv, item.vehicleName)
            .setText(R.id.mStartTimeTv, item.startTime) //起飞时间
            .setText(R.id.mEndTimeTv, item.endTime) //降落时间
            .setText(R.id.mStatusTv, item.statusName)
            .setTextColor(
                R.id.mStatusTv, ContextCompat.getColor(
                    mContext, when (item.status) {
                        "FLYING" -> R.color.camp_label_green
                        "OVER" -> R.color.camp_status_red
                        else -> R.color.common_text_dark
                    }
                )
            )
    }

}
