/*
 * Renders a single-choice drop-down list of SimpleData names, with one row marked as checked.
 * setCheckItem stores the chosen position and calls notifyDataSetChanged. Every visible row is
 * then rebound, so convert clears the old mark and draws the new one.
 */
package com.ixbetra.gofly.camp.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GridDropDownAdapter :
    BaseQuickAdapter<SimpleData, BaseViewHolder>(R.layout.layout_drop_down_item) {

    /**
     * Until setCheckItem is called, row 0 is drawn as checked. Setting -1 bypasses all styling in
     * convert, so only the name is rebound.
     */
    private var checkItemPosition = 0

    override fun convert(helper: BaseViewHolder, item: SimpleData) {
        val name: TextView = helper.getView(R.id.mTitleTv)
        name.text = item.name
        if (checkItemPosition != -1) {
            // adapterPosition counts header views, so callers must pass the position in those same
            // terms.
            if (checkItemPosition == helper.adapterPosition) { //当前选择的项
                name.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue))
                name.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.drawable.common_ic_check),
                    null
                )
                val line: View = helper.getView(R.id.mLine)
                line.visibility = View.VISIBLE
            } else {
                name.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_light_dark))
                name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                val line: View = helper.getView(R.id.mLine)
                line.visibility = View.GONE
            }
        }
    }

    fun setCheckItem(position: Int) {
        checkItemPosition = position
        notifyDataSetChanged()
    }
}
