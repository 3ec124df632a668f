/*
 * Lists SimpleGame entries by matchName. Each row gets a trailing next-arrow drawable on its name
 * text.
 */
package com.ixbetra.gofly.score.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.SimpleGame
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ScoreListAdapter: BaseQuickAdapter<SimpleGame, BaseViewHolder> (R.layout.layout_my_score_list_item) {

    override fun convert(holder: BaseViewHolder, item: SimpleGame) {

        holder.setText(R.id.tv_name, item.matchName)
        // The arrow is set on every bind, so all rows show it, including recycled ones.
        holder.getView<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_next), null)
    }
}
