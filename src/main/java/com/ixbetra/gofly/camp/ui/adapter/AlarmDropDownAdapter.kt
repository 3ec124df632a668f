/*
 * Renders a single-choice drop-down list of alarm types, with one row marked as checked.
 * setCheckItem stores a position and rebinds every row. convert then gives the matching row blue
 * text, a check icon and a visible divider line. Every other row gets the light-dark colour with
 * no icon and no divider.
 */
package com.ixbetra.gofly.camp.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.Alarm
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AlarmDropDownAdapter :
    BaseQuickAdapter<Alarm, BaseViewHolder>(R.layout.layout_drop_down_alarm_item) {

    /**
     * Starts at 0, so the first row shows as checked before any call. A value of -1 skips the
     * styling block in convert, so only the title is rebound.
     */
    private var checkItemPosition = 0

    override fun convert(holder: BaseViewHolder, item: Alarm) {
        val name: TextView = holder.getView(R.id.mTitleTv)
        name.text = item.alarmName
        if (checkItemPosition != -1) {
            // This is compared with holder.adapterPosition, which counts any header views, so the
            // stored value must be an adapter position.
            if (checkItemPosition == holder.adapterPosition) { //当前选择的项
                name.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue))
                name.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.drawable.common_ic_check),
                    null
                )
                val line: View = holder.getView(R.id.mLine)
                line.visibility = View.VISIBLE
            } else {
                name.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_light_dark))
                name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                val line: View = holder.getView(R.id.mLine)
                line.visibility = View.GONE
            }
        }
    }

    fun setCheckItem(position: Int) {
        checkItemPosition = position
        notifyDataSetChanged()
    }
}
