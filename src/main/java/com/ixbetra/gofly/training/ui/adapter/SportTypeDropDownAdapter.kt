/*
 * Drop-down list of SportTypeItem entries in which one row is marked as selected. setCheckItem
 * stores the chosen position and redraws every row. convert then compares each row's adapter
 * position with it, so the match gets blue text, a check icon and a visible line, and the other
 * rows are reset.
 */
package com.ixbetra.gofly.training.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.componentservice.data.entity.SportTypeItem
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SportTypeDropDownAdapter : BaseQuickAdapter<SportTypeItem, BaseViewHolder>
    (R.layout.layout_drop_down_item) {

    /**
     * Starts at 0, so the first row is highlighted before any choice is made. When it is -1,
     * convert applies no styling at all.
     */
    private var checkItemPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: SportTypeItem) {
        val mTv = holder.getView<TextView>(R.id.mTxtTv)
        mTv.text = item.descip
        if (checkItemPosition != -1) {
            if (checkItemPosition == holder.adapterPosition) {
                mTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue))
                mTv.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_check), null
                )
                val mLine = holder.getView<View>(R.id.mLine)
                mLine.visibility = View.VISIBLE
            } else {
                mTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_light_dark))
                mTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                val mLine = holder.getView<View>(R.id.mLine)
                mLine.visibility = View.GONE
            }
        }
    }

    /**
     * The whole list is redrawn because the previously selected row must also lose its highlight.
     * Moving from 0 to 2, for example, rebinds both rows.
     */
    fun setCheckItem(position: Int) {
        this.checkItemPosition = position
        notifyDataSetChanged()
    }

}
