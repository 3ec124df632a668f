/*
 * Shows each vehicle as "code (name)". A null name gives empty brackets, as in "A1 ()".
 */
package com.ixbetra.gofly.camp.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.Plane
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 空中载具轨迹适配器
 */
class TrackPlaneAdapter : BaseQuickAdapter<Plane, BaseViewHolder>(R.layout.layout_track_plane_item) {

    override fun convert(holder: BaseViewHolder, item: Plane) {
        holder.setText(
            R.id.mTrackPlaneTv,
            "${item.vehicleCode} (${item.vehicleName ?: ""})"
        )
    }

}
