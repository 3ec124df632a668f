/*
 * Lists top-level sport types for single selection. Each row shows the trimmed descip text, and
 * only the item whose id matches selectedId gets a check mark on its right.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixbetra.componentservice.data.entity.SportTypeItem
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The caller's list is copied, so this adapter owns its own mutable data.
 */
class SportTypeListAdapter(sportTypes: List<SportTypeItem>, private val selectedId: Int) :
    BaseQuickAdapter<SportTypeItem, BaseViewHolder>(R.layout.layout_select_item, sportTypes.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: SportTypeItem) {
        var descip = item.descip
        holder.setText(R.id.mItemTv, descip.trim())

        if (item.id == selectedId) {
            holder.getView<TextView>(R.id.mItemTv)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected), null)
        } else {
            // Clearing all compound drawables removes a check mark left over from a recycled row.
            holder.getView<TextView>(R.id.mItemTv)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }
}
