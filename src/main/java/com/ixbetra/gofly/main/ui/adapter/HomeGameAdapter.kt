/*
 * Binds match entries to a card with an image, a title, a date range and a state badge whose
 * background follows the state text.
 */
package com.ixbetra.gofly.main.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.main.data.entity.HomeGame
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeGameAdapter : BaseQuickAdapter<HomeGame, BaseViewHolder>(R.layout.layout_home_game_item) {
    override fun convert(holder: BaseViewHolder, item: HomeGame) {
        // Replaces the image's layout params on every bind, so its parent must be a
        // RelativeLayout. Position 0 gets 164dp of height and every other position gets 80dp.
        holder.getView<ImageView>(R.id.mGameIv).layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DimenUtils.dp2px(
                mContext,
                if (holder.adapterPosition == 0) 164F else 80F
            )
        )


        // Both dates are reformatted from FORMAT_SHORT to FORMAT_SHORT_SPE and then shown joined
        // by a hyphen.
        val start = DateUtils.convertTime(item.startDate, DateUtils.FORMAT_SHORT,DateUtils.FORMAT_SHORT_SPE)
        val end = DateUtils.convertTime(item.endDate, DateUtils.FORMAT_SHORT,DateUtils.FORMAT_SHORT_SPE)
        holder.getView<ImageView>(R.id.mGameIv)
            .load("https://www.drone-club.example${item.imgUrl}")
        holder.setText(R.id.mTitleTv, item.title)
            .setText(R.id.mTimeTv, "$start-$end")
            .setText(R.id.mStateTv, item.statematch)
            .setBackgroundRes(
                R.id.mStateTv, when (item.statematch.trim()) {
                    "报名中" -> R.mipmap.bg_game_state_before
                    "比赛中" -> R.mipmap.bg_game_state_ing
                    else -> R.mipmap.bg_game_state_end
                }
            )
    }
}
