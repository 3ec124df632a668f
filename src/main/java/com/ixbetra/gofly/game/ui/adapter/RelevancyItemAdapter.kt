/*
 * Lists RelevancyItem entries by their trimmed itemName and marks the item whose id equals
 * selectedId with a check drawable at the right of its text; selectedId is fixed when the adapter
 * is built.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.RelevancyItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Description 赛事关联项目
 */
class RelevancyItemAdapter(items: List<RelevancyItem>, private val selectedId: String) : BaseQuickAdapter<RelevancyItem, BaseViewHolder>(R.layout.layout_relevancy_item, items) {

    override fun convert(holder: BaseViewHolder, item: RelevancyItem) {
        val trim = item.itemName.trim()
        holder.setText(R.id.mTypeNameTv, trim)
        // Both branches set the drawables, so a recycled row never keeps the mark from an earlier
        // item; if no id matches, every row is unmarked.
        if (item.id == selectedId) {
            holder.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected), null)
        } else {
            holder.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

}
