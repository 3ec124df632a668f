/*
 * Shows the original and appealed result for each round side by side. The layoutType given at
 * construction picks the measurements a row carries: 1 time, 2 time and score, 3 score, 4 lap
 * count, 5 time and lap count. The six LinearLayout groups pair an original and an appealed group
 * for each of score, time and count. Each branch sets the visibility of all six so only its pairs
 * show. Because layoutType is fixed for the adapter, every row shares the same arrangement.
 */
package com.ixbetra.gofly.score.ui.adapter

import android.view.View
import android.widget.LinearLayout

import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.AppealResultListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * layoutType is read on every bind; a value outside 1 to 5 matches no branch, so the row keeps the
 * visibility and text declared by the inflated layout.
 */
class AppealScoreAdapter(
        private val layoutType: Int,
) : BaseQuickAdapter<AppealResultListBean, BaseViewHolder>(R.layout.layout_appeal_score_item) {

    override fun convert(holder: BaseViewHolder, item: AppealResultListBean) {
        val scoreLayout: LinearLayout = holder.getView(R.id.mScoreLl)
        val timeLayout: LinearLayout = holder.getView(R.id.mTimeLl)
        val countLayout: LinearLayout = holder.getView(R.id.mCountLl)
        val appealScoreLayout: LinearLayout = holder.getView(R.id.mAppealScoreLl)
        val appealTimeLayout: LinearLayout = holder.getView(R.id.mAppealTimeLl)
        val appealCountLayout: LinearLayout = holder.getView(R.id.mAppealCountLl)
        // Only the TextViews of visible groups get text, and a null value on either side is shown
        // as "-". For round 2 with init_span_time set and appeal_span_time null, branch 1 writes
        // 第2轮时间：, the original time's toString and "-".
        when (layoutType) {
            1 -> { //成绩为Time
                scoreLayout.visibility = View.GONE
                timeLayout.visibility = View.VISIBLE
                countLayout.visibility = View.GONE
                appealScoreLayout.visibility = View.GONE
                appealTimeLayout.visibility = View.VISIBLE
                appealCountLayout.visibility = View.GONE
                holder.setText(R.id.mTimeRoundTv, "第${item.round}轮时间：")
                        .setText(R.id.mTimeTv, item.init_span_time?.toString() ?: "-")
                        .setText(R.id.mAppealTimeTv, item.appeal_span_time?.toString() ?: "-")
            }
            // Time and score both show, so both round labels are written and the count pair stays
            // hidden.
            2 -> { //成绩为Time&Score
                scoreLayout.visibility = View.VISIBLE
                timeLayout.visibility = View.VISIBLE
                countLayout.visibility = View.GONE
                appealScoreLayout.visibility = View.VISIBLE
                appealTimeLayout.visibility = View.VISIBLE
                appealCountLayout.visibility = View.GONE
                holder.setText(R.id.mTimeRoundTv, "第${item.round}轮时间：")
                        .setText(R.id.mTimeTv, item.init_span_time?.toString() ?: "-")
                        .setText(R.id.mAppealTimeTv, item.appeal_span_time?.toString() ?: "-")
                        .setText(R.id.mScoreRoundTv, "第${item.round}轮得分：")
                        .setText(R.id.mScoreTv, item.init_result?.toString() ?: "-")
                        .setText(R.id.mAppealScoreTv, item.appeal_result?.toString() ?: "-")
            }
            3 -> { //成绩为Score
                scoreLayout.visibility = View.VISIBLE
                timeLayout.visibility = View.GONE
                countLayout.visibility = View.GONE
                appealScoreLayout.visibility = View.VISIBLE
                appealTimeLayout.visibility = View.GONE
                appealCountLayout.visibility = View.GONE
                holder.setText(R.id.mScoreRoundTv, "第${item.round}轮得分：")
                        .setText(R.id.mScoreTv, item.init_result?.toString() ?: "-")
                        .setText(R.id.mAppealScoreTv, item.appeal_result?.toString() ?: "-")
            }
            // Lap counts use their own pair of groups and TextViews, fed from the init_laps_num
            // and appeal_laps_num fields.
            4 -> { //成绩为Circle Count
                scoreLayout.visibility = View.GONE
                timeLayout.visibility = View.GONE
                countLayout.visibility = View.VISIBLE
                appealScoreLayout.visibility = View.GONE
                appealTimeLayout.visibility = View.GONE
                appealCountLayout.visibility = View.VISIBLE
                holder.setText(R.id.mCountRoundTv, "第${item.round}轮圈数：")
                        .setText(R.id.mCountTv, item.init_laps_num?.toString() ?: "-")
                        .setText(R.id.mAppealCountTv, item.appeal_laps_num?.toString() ?: "-")
            }
            // Combines the count and time pairs; the score pair stays hidden and its TextViews are
            // not written.
            5 -> { //成绩为Time&Circle Count
                scoreLayout.visibility = View.GONE
                timeLayout.visibility = View.VISIBLE
                countLayout.visibility = View.VISIBLE
                appealScoreLayout.visibility = View.GONE
                appealTimeLayout.visibility = View.VISIBLE
                appealCountLayout.visibility = View.VISIBLE
                holder.setText(R.id.mCountRoundTv, "第${item.round}轮圈数：")
                        .setText(R.id.mCountTv, item.init_laps_num?.toString() ?: "-")
                        .setText(R.id.mAppealCountTv, item.appeal_laps_num?.toString() ?: "-")
                        .setText(R.id.mTimeRoundTv, "第${item.round}轮时间：")
                        .setText(R.id.mTimeTv, item.init_span_time?.toString() ?: "-")
                        .setText(R.id.mAppealTimeTv, item.appeal_span_time?.toString() ?: "-")
            }
        }
    }
}
