/*
 * Binds each alarm record into one list row, and the constructor flag picks live or history
 * display for every row. Coordinates print as E plus the longitude, then N plus the latitude, each
 * passed through GpsUtils.DDtoDMS.
 */
package com.ixbetra.gofly.camp.ui.adapter

import com.ixbetra.basiclib.utils.GpsUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.AlarmInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AlarmAdapter(private val isHistory: Boolean) :
    BaseQuickAdapter<AlarmInfo, BaseViewHolder>(R.layout.layout_alarm_info_item) {

    override fun convert(holder: BaseViewHolder, item: AlarmInfo) {
        if (isHistory) {
            holder.setText(R.id.mEndTimeTv, item.endTime)
        }
        // setGone shows the end-time row only when isHistory is true and hides it otherwise, so
        // the end time above is set only when it is visible.
        holder.setGone(R.id.mEndTimeLl, isHistory)
            .setText(R.id.mIdTv, item.id.vehicleCode)
            .setText(R.id.mStartTimeTv, item.id.reportTime)
            .setText(R.id.mLocationTv, item.alarmType.alarmName)
            .setText(R.id.mStatusTv, if (isHistory) "已解除" else "未解除")
            .setText(R.id.mSpeedTv, item.speed)
            .setText(R.id.mLonLatTv,"E${GpsUtils.DDtoDMS(item.longit.toDouble())}N${GpsUtils.DDtoDMS(item.lat.toDouble())}")
    }

}
