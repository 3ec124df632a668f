/*
 * Binds the child items nested under a game item, using the same name and apply or cancel button
 * as the parent rows. It has no click handling of its own. Taps on mApplyTv reach whatever item
 * child click listener the owner sets, and GameItemAdapter sets one.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GameItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A null list is accepted; the library then starts with an empty list.
 */
class GameItemChildAdapter(items:MutableList<GameItem>?) : BaseQuickAdapter<GameItem,BaseViewHolder>(R.layout.layout_game_item_child,items) {  //项目子项adapter
    override fun convert(helper: BaseViewHolder, item: GameItem) {
        helper.setText(R.id.mItemNameTv,item.itemName)
                .setGone(R.id.mApplyTv, item.signup)
                .addOnClickListener(R.id.mApplyTv)
        val tv = helper.getView<TextView>(R.id.mApplyTv)
        // Both branches set the label, color and background, so recycling keeps each button
        // matched to its item's mySign.
        if (item.mySign) {
            tv.setText("取消")
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.common_text_light))
            tv.background = ContextCompat.getDrawable(mContext,R.drawable.game_apply_btn_bg_cancel)
        } else {
            tv.setText("申请")
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.common_blue))
            tv.background = ContextCompat.getDrawable(mContext,R.drawable.game_apply_btn_bg)

        }
    }
}
