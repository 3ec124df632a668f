/*
 * Binds one row per Game with its cover image, name, time range and state label. The state text
 * also picks the label background: "报名中" and "比赛中" each get their own image, and any other text
 * gets the third one.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Game
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyGameAdapter : BaseQuickAdapter<Game, BaseViewHolder>(R.layout.layout_my_game_list_item) {


    override fun convert(holder: BaseViewHolder, item: Game) {
        // Start and end are each passed through DateUtils.convertTime and then joined with a
        // hyphen after a fixed prefix in the time text.
        val startTime = DateUtils.convertTime(item.matchStartTime)
        val endTime = DateUtils.convertTime(item.matchEndTime)
        val mMatchShowIv = holder.getView<ImageView>(R.id.mPictureIv)
        mMatchShowIv.load("https://media.example${item.linkImage}")
        holder.setText(R.id.mMatchNameTv, item.matchName)
            .setText(R.id.timeTv, "比赛时间：$startTime-$endTime")
            .setText(R.id.gameStateTv, item.showState)

            .setBackgroundRes(
                R.id.gameStateTv,
                when (item.showState) {
                    "报名中" -> R.mipmap.bg_game_state_before
                    "比赛中" -> R.mipmap.bg_game_state_ing
                    else -> R.mipmap.bg_game_state_end
                }
            )
    }
}
