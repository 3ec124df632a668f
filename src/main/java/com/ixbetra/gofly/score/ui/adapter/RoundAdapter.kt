/*
 * Binds each ResultListBean to one text cell. When isScore is true, the cell shows the item's
 * result in green; otherwise it shows the item's round label in the normal text colour. The list
 * passed to the constructor is copied into a mutable list for the base adapter.
 */
package com.ixbetra.gofly.score.ui.adapter

import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.ResultListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 成绩轮次列表
 *
 */
class RoundAdapter(
    datas: List<ResultListBean>,
    private val isScore: Boolean  //是成绩列表，否轮次列表
) : BaseQuickAdapter<ResultListBean, BaseViewHolder> (R.layout.layout_round_item, datas.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: ResultListBean) {

        if (isScore) {
            // A null result is shown as a dash rather than the text "null".
            holder.setText(R.id.mRoundTv, if (item.result == null) "-" else item.result.toString())
                .setTextColor(R.id.mRoundTv, ContextCompat.getColor(mContext, R.color.common_green_dark))
        } else {
            // Round 0 is labelled as the total score. Any other round, for example 3, becomes 第3轮.
            holder.setText(R.id.mRoundTv, if (item.round == 0) "总成绩" else "第${item.round}轮")
                .setTextColor(R.id.mRoundTv, ContextCompat.getColor(mContext, R.color.common_text_normal))
        }
    }
}
