/*
 * Lists SimpleGame entries by matchItemName in a single text cell, adding a trailing next-arrow
 * drawable only when isFinish equals 1.
 */
package com.ixbetra.gofly.score.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.SimpleGame
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ScoreItemListAdapter(private val isFinish: Int): BaseQuickAdapter<SimpleGame, BaseViewHolder> (R.layout.layout_my_score_list_item) {

    override fun convert(holder: BaseViewHolder, item: SimpleGame) {

        holder.setText(R.id.tv_name, item.matchItemName)
        // Any value other than 1 takes the else branch. Both branches set the drawables explicitly
        // because a recycled row could otherwise keep an arrow from an earlier bind.
        if(isFinish == 1) {
            holder.getView<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_next), null)
        } else {
            holder.getView<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

    }
}
