/*
 * Binds TrainingAct items to rows with a background image and a status badge. The image is the
 * first non-blank entry of imgUrl. The badge compares the start and end dates with the item's
 * nowData, all parsed in the same short format, to pick its text and colors.
 */
package com.ixbetra.gofly.training.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.TrainingAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TrainingActAdapter :
    BaseQuickAdapter<TrainingAct, BaseViewHolder>(R.layout.layout_training_act_item) {
    override fun convert(holder: BaseViewHolder, item: TrainingAct) {
        // Blank or whitespace-only entries are dropped, but the entries that are kept are not
        // trimmed.
        val list = arrayListOf<String>()
        item.imgUrl.forEach {
            if (it.trim() != "") {
                list.add(it)
            }
        }
        if (!list.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.mBgIv)
                .load("https://www.main-site.example" + list[0])
        } else {
            // Clearing through Glide cancels any load still pending on this recycled view before
            // the error color is set as its background.
            Glide.with(mContext).clear(holder.getView<ImageView>(R.id.mBgIv))
            holder.getView<ImageView>(R.id.mBgIv)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_image_error))
        }

        // Start, end and the current time are all read as days, so the end day counts as ongoing.
        val startTime = DateUtils.stringToLong(item.startDate, DateUtils.FORMAT_SHORT)
        val endTime = DateUtils.stringToLong(item.endDate, DateUtils.FORMAT_SHORT)
        // The current time comes from the item's nowData, not from the device clock.
        val nowTime = DateUtils.stringToLong(item.nowData, DateUtils.FORMAT_SHORT)

        val state = holder.getView<TextView>(R.id.mStateTv)

        // The end is checked first. With start 10 and end 12, now 13 gives the ended text, now 9
        // gives not started, and now 11 falls through to ongoing.
        state.text = when {
            nowTime > endTime -> "已结束"
            nowTime < startTime -> "未开始"
            else -> "进行中"
        }
        // Ended and not-started share a dimmed background with white text. Only the ongoing state
        // uses a white background with blue text.
        state.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                when {
                    nowTime > endTime -> R.color.common_black_50
                    nowTime < startTime -> R.color.common_black_50
                    else -> R.color.common_white
                }
            )
        )
        state.setTextColor(
            when {
                nowTime > endTime -> ContextCompat.getColor(mContext, R.color.common_white)
                nowTime < startTime -> ContextCompat.getColor(mContext, R.color.common_white)
                else -> ContextCompat.getColor(mContext, R.color.common_blue)
            }
        )

    }
}
