/*
 * Binds per-vehicle statistics into list rows: vehicle id, total minutes, mission count and total
 * distance.
 */
package com.ixbetra.gofly.camp.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.PlaneCount
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 飞行器统计适配器
 */
class PlaneCountAdapter :
    BaseQuickAdapter<PlaneCount.AirVehiclesBean, BaseViewHolder>(R.layout.layout_plane_count_item) {
    override fun convert(holder: BaseViewHolder, item: PlaneCount.AirVehiclesBean) {
        // Numbers are turned into strings because an Int passed to setText would be read as a
        // string resource id.
        holder.setText(R.id.mPlaneCodeTv, item.airVehicleId)
            .setText(R.id.mPlaneDurationTv, item.totalMinute.toString())
            .setText(R.id.mPlaneMissionTv, item.totalCount.toString())
            .setText(R.id.mTvTotalDistance, item.totalmile.toString())
    }
}
