/*
 * Fills each game row with its name, a start-to-end time range, the location, and a picture loaded
 * from a fixed host plus linkImage. It also sets a state label whose background is chosen from the
 * state text.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Game
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameAdapter : BaseQuickAdapter<Game, BaseViewHolder>(R.layout.layout_game_list_item) {        //比赛适配器

    override fun convert(holder: BaseViewHolder, item: Game) {
        // Both times go through DateUtils.convertTime and are joined with a hyphen after the label
        // on dateTv.
        val startTime = DateUtils.convertTime(item.matchStartTime)
        val endTime = DateUtils.convertTime(item.matchEndTime)
        val imageView = holder.getView<ImageView>(R.id.pictureIv)
        // linkImage is appended straight after the fixed host prefix with no separator, so any
        // slash must come from linkImage itself.
        val url = "https://media.example" + item.linkImage
        imageView.load(url)

        holder.setText(R.id.nameTv,item.matchName)
                .setText(R.id.dateTv,"比赛时间："+startTime+"-"+endTime)
                .setText(R.id.stateTv,item.showState)
                .setText(R.id.posTv,"比赛地点："+ (item.provinceName ?:"")+(item.cityName ?:"")+item.matchSite)
        //设置状态逻辑
        val state = when (item.showState) {
            "报名中" -> R.mipmap.bg_game_state_before
            "比赛中" -> R.mipmap.bg_game_state_ing
            else -> R.mipmap.bg_game_state_end
        }
        // Only "报名中" and "比赛中" get their own backgrounds. Any other state text, including null,
        // falls to bg_game_state_end.
        holder.setBackgroundRes(R.id.stateTv, state)
    }


}
