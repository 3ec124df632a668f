/*
 * Lists SimpleData options for a drop-down and marks one of them as checked. setCheckItem stores a
 * position and rebinds every row. convert then compares each row's adapter position with that
 * stored position. A match gets blue text, a check icon and a visible line, and every other row is
 * reset to plain styling.
 */
package com.ixbetra.gofly.training.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.view.View

/**
 * The data is copied into a new mutable list, so later changes to the caller's list don't reach
 * the adapter.
 */
class GirdDropDownAdapter(data: List<SimpleData>) : BaseQuickAdapter<SimpleData, BaseViewHolder>(R.layout.layout_drop_down_item, data.toMutableList()) {
    /**
     * Starts at 0, so the first row shows as checked until setCheckItem is called.
     */
    private var checkItemPosition: Int = 0
    fun setCheckItem(position: Int) {
        checkItemPosition = position
        // A full rebind is needed because both the previously checked row and the new one change.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SimpleData) {
        holder.getView<TextView>(R.id.mTxtTv).run {
            text = item.name
            // -1 leaves the item styling untouched
            if (checkItemPosition != -1) {
                // The comparison uses the holder's adapter position, so setCheckItem must be given
                // positions in that same numbering.
                if (checkItemPosition == holder.adapterPosition) {
                    setTextColor(ContextCompat.getColor(mContext, R.color.common_blue))
                    setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_check), null)
                    holder.getView<View>(R.id.mLine).visibility = View.VISIBLE
                } else {
                    setTextColor(ContextCompat.getColor(mContext, R.color.common_text_light_dark))
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    holder.getView<View>(R.id.mLine).visibility = View.GONE
                }
            }
        }
    }
}
