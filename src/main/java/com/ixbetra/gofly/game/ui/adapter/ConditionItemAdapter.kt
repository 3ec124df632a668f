/*
 * Binds sign-up condition checks to rows of layout_check_item. Each row shows the condition name
 * and the person info, plus a success or error mark.
 */
package com.ixbetra.gofly.game.ui.adapter

import com.ixbetra.componentservice.data.entity.GameItemCheck
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The given list is copied with toMutableList, so later changes to the caller's list do not reach
 * the adapter's data.
 */
class ConditionItemAdapter(itemChecks: List<GameItemCheck>) :                               //报名条件适配器
    BaseQuickAdapter<GameItemCheck, BaseViewHolder>(R.layout.layout_check_item,itemChecks.toMutableList()) {
    private var errorCount = 0

    override fun convert(holder: BaseViewHolder, item: GameItemCheck) {
        // A null conName or psnInfo becomes empty text, so a recycled row never keeps the previous
        // item's text.
        holder.setText(R.id.mConditionTv,item.conName?:"")
                .setText(R.id.mInfoTv,item.psnInfo?:"")
        // Only the exact string "pass" gives the success icon. Null or any other value shows the
        // error icon.
        if ("pass" == item.checkResult) {
            holder.setImageResource(R.id.mMaskIv,R.drawable.ic_success)
        } else {
            errorCount++
            holder.setImageResource(R.id.mMaskIv, R.drawable.ic_error)
        }
    }
}
