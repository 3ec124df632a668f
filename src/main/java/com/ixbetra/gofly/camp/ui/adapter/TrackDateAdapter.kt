/*
 * Shows date strings as rows and highlights one selected row, with a white text color and a
 * selected background. The highlight is set through refreshItem.
 */
package com.ixbetra.gofly.camp.ui.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Track date
 */
class TrackDateAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_track_date_item) {

    /**
     * -1 means no row is selected yet.
     */
    private var selectedPos: Int = -1
    private var oldPos: Int = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.mDateTv).run {
            text = item

            // The layout position is compared with selectedPos, so the highlight follows the
            // position and not the date text.
            if (selectedPos == holder.layoutPosition) {
                setBackgroundResource(R.drawable.track_date_item_bg_selected)
                setTextColor(Color.WHITE)
            } else {
                setBackgroundResource(R.drawable.track_date_item_bg_normal)
                setTextColor(ContextCompat.getColor(mContext, R.color.common_text_light_dark))
            }
        }

    }

    /**
     * Redraws the old and new rows. For example, selecting 2 and then 5 sets oldPos to 2 and
     * selectedPos to 5, then redraws both rows. On the first call only the new row is redrawn.
     */
    fun refreshItem(position: Int) {
        if (selectedPos != -1) {
            oldPos = selectedPos
        }
        selectedPos = position
        if (oldPos != -1) {
            notifyItemChanged(oldPos)
        }
        notifyItemChanged(selectedPos)
    }


}
