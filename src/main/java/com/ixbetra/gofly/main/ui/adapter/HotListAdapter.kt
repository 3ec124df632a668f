/*
 * Binds hot activity entries to a background image and a state label. Start, end and current dates
 * are parsed with FORMAT_SHORT and compared. After the end reads as ended, before the start as not
 * started, and anything else as ongoing. Ongoing labels get a common_white background with blue
 * text, and the others get common_black_50 with white text.
 */
package com.ixbetra.gofly.main.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.main.data.entity.HotAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HotListAdapter : BaseQuickAdapter<HotAct, BaseViewHolder>(R.layout.layout_hot_list_item) {

    override fun convert(helper: BaseViewHolder, item: HotAct) {
        // Blank or whitespace-only paths are dropped, and only the first remaining one is loaded.
        val bgList = item.imgUrl.filter { it.trim() != "" }
        if (bgList.isNotEmpty()) {
            helper.getView<ImageView>(R.id.mBgIv).load(
                "https://www.drone-club.example${bgList[0]}"
            )
        } else {
            // Clearing the Glide request keeps a recycled view from showing the previous item's
            // image; the error colour is then set as the background.
            Glide.with(mContext).clear(helper.getView<ImageView>(R.id.mBgIv))
            helper.getView<ImageView>(R.id.mBgIv).setBackgroundColor(
                ContextCompat.getColor(mContext, R.color.common_image_error)
            )
        }

        // 活动状态  已结束  未开始  进行中
        val starTime = DateUtils.stringToLong(item.startDate, DateUtils.FORMAT_SHORT)
        val endTime = DateUtils.stringToLong(item.endDate, DateUtils.FORMAT_SHORT)
        // nowData is cut to its day like start and end, so the end day counts as ongoing.
        val nowTime = DateUtils.stringToLong(item.nowData, DateUtils.FORMAT_SHORT)
        helper.getView<TextView>(R.id.mStateTv).apply {
            text = when {
                nowTime > endTime -> "已结束"
                nowTime < starTime -> "未开始"
                else -> "进行中"
            }

            // The range test is true exactly for the else branch above, so the colours always
            // match the text. For example, now equal to end is neither past end nor before start,
            // so it reads ongoing.
            setBackgroundColor(
                ContextCompat.getColor(mContext,
                if (nowTime in starTime..endTime) R.color.common_white else R.color.common_black_50)
            )
            setTextColor(
                ContextCompat.getColor(mContext,
                if (nowTime in starTime..endTime) R.color.common_blue else R.color.common_white)
            )
        }
    }


}
