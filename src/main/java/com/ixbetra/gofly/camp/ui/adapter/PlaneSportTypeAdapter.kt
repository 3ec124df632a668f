/*
 * Lists sport types and marks the one whose id equals the selectedId given at construction with a
 * check icon at the right. The selection is fixed for the adapter's lifetime. The given list is
 * copied into a mutable list for the base adapter.
 */
package com.ixbetra.gofly.camp.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 飞行器支持的运动类型
 */
class PlaneSportTypeAdapter(sportTypes: List<SportType>, private val selectedId: Long) :
    BaseQuickAdapter<SportType, BaseViewHolder>(
        R.layout.layout_plane_sport_type_item,
        sportTypes.toMutableList()
    ) {

    override fun convert(holder: BaseViewHolder, item: SportType) {
        holder.setText(R.id.mTypeNameTv, item.descip.trim())
        // For example, with selectedId 3 only the row with id 3 gets the icon.
        if (item.id == selectedId) {
            holder.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected),
                null
            )
        } else {
            // Recycled rows may still carry the icon from a selected item, so it is cleared here.
            holder.getView<TextView>(R.id.mTypeNameTv)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }
}
