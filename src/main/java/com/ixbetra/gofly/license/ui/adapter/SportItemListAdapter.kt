/*
 * Lists sport subtypes for single selection, showing each trimmed name and a check mark on the one
 * whose id equals selectedId.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixbetra.componentservice.data.entity.SportTypeItem
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The list is copied with toMutableList, so later changes to the caller's list do not show here.
 */
class SportItemListAdapter(sportTypes: List<SportTypeItem.SportSubType>, private val selectedId: Int) :
    BaseQuickAdapter<SportTypeItem.SportSubType, BaseViewHolder>(
        R.layout.layout_select_item,
        sportTypes.toMutableList()
    ) {

    override fun convert(holder: BaseViewHolder, item: SportTypeItem.SportSubType) {
        var name = item.name
        holder.setText(R.id.mItemTv, name.trim())

        if (item.id == selectedId) {
            holder.getView<TextView>(R.id.mItemTv)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected), null)
        } else {
            // The drawable is cleared for unselected rows because a reused holder may still carry
            // the check mark from a selected one.
            holder.getView<TextView>(R.id.mItemTv)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }
}
