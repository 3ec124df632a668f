/*
 * Binds friend requests to rows showing the requester's avatar, nickname and note. A status label
 * takes its text and color from two matching checks on status and the expired flag.
 */
package com.ixbetra.gofly.circle.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.FriendApply
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FriendApplyAdapter() : BaseQuickAdapter<FriendApply, BaseViewHolder>(R.layout.layout_friend_apply_item) {
    override fun convert(holder: BaseViewHolder, item: FriendApply) {
        holder.getView<ImageView>(R.id.mHeaderIv).load("https://files.example${item.headPortrait}")
        // Status is checked before expiry, so an accepted request reads as added even when the
        // server marks it expired.
        val state = when {
            item.status == 1 -> "已添加"
            item.isExpired -> "已过期"
            else -> "查看"
        }
        // The color uses the same order of checks as the label. Added and expired rows share the
        // dark color, and only a pending request is blue. Editing one when block without the other
        // puts the text and color out of step.
        val color = when {
            item.status == 1 -> R.color.common_text_dark
            item.isExpired -> R.color.common_text_dark
            else -> R.color.common_blue
        }
        // mContext is the adapter's own context, used here to resolve the color resource into a
        // color value.
        holder
            .setText(R.id.mTitleTv, item.userNickname)
            .setText(R.id.mContentTv, item.applyNote)
            .setText(R.id.mStatusTv, state)
            .setTextColor(R.id.mStatusTv, ContextCompat.getColor(mContext, color))
    }
}
