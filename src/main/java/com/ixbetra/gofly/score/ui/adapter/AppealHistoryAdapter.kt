/*
 * Binds each AppealHistory record to one row of layout_appeal_history_item. The single status
 * field drives the icon, both text colours and the status label. Status 0 and 2 each get their own
 * look, and every other value falls into the third, approved case, so an unknown code is shown as
 * approved.
 */
package com.ixbetra.gofly.score.ui.adapter

import androidx.core.content.ContextCompat

import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.AppealHistory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AppealHistoryAdapter : BaseQuickAdapter<AppealHistory, BaseViewHolder>(R.layout.layout_appeal_history_item) {

    //status: 0待审批 2已驳回 其他已审批
    override fun convert(holder: BaseViewHolder, item: AppealHistory) {
        // Every view is written on each bind, so nothing carries over from a recycled row. A null
        // solved_time becomes an empty string, and the flag passed to setGone for mDescTv is true
        // only when solved_note has text.
        holder.setImageResource(
            R.id.mStatusIv, when (item.status) {
                0 -> R.drawable.ic_await
                2 -> R.drawable.ic_rejected
                else -> R.drawable.ic_complete
            }
        ).setText(R.id.mTimeTv, item.solved_time ?: "")
            .setText(R.id.mNameTv, item.solved_name)
            .setTextColor(
                R.id.mNameTv, when (item.status) {
                    0 -> ContextCompat.getColor(mContext, R.color.common_colorPrimary)
                    2 -> ContextCompat.getColor(mContext, R.color.common_red_dark)
                    else -> ContextCompat.getColor(mContext, R.color.common_text_dark)
                }
            ).setTextColor(
                R.id.mStatusTv, when (item.status) {
                    0 -> ContextCompat.getColor(mContext, R.color.common_blue_lightness)
                    2 -> ContextCompat.getColor(mContext, R.color.common_red_dark)
                    else -> ContextCompat.getColor(mContext, R.color.common_text_dark)
                }
            )
            .setText(
                R.id.mStatusTv, when (item.status) {
                    0 -> "待审批"
                    2 -> "已驳回"
                    else -> "已审批"
                }
            ).setGone(R.id.mDescTv, !item.solved_note.isNullOrEmpty())
            .setText(R.id.mDescTv, item.solved_note)
    }
}
