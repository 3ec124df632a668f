/*
 * Binds each PlayerScore to a row showing its rank, joiner number and name, a nested round list in
 * mRoundRv, and a background chosen by isMyJoiner.
 */
package com.ixbetra.gofly.score.ui.adapter

import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.PlayerScore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PlayerScoreListAdapter : BaseQuickAdapter<PlayerScore, BaseViewHolder>(R.layout.layout_play_score_list_item) {

    override fun convert(holder: BaseViewHolder, item: PlayerScore) {
        // A new RoundAdapter over a copy of item.result is built on every bind and replaces the
        // one held by the recycled RecyclerView.
        val adapter = RoundAdapter(item.result.toMutableList(), true)
        holder.getView<RecyclerView>(R.id.mRoundRv).adapter = adapter
        holder.getView<LinearLayout>(R.id.root).background = ContextCompat.getDrawable(
                mContext,
                if (item.isMyJoiner) R.drawable.self_item_bg else R.drawable.common_item_bg
        )
        // The rank shown is the adapter position plus one, so the first row reads 1.
        holder.setText(R.id.tv_position, (holder.adapterPosition + 1).toString())
                .setText(R.id.tv_code, item.joinerNo)
                .setText(R.id.tv_name, item.fullName)
    }
}
