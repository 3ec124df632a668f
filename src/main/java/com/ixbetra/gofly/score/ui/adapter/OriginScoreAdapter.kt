/*
 * Lists per-round results plus a total row for round 0, inflating into each row's ViewStub a score
 * input form chosen by resultInputType. A round marked as foul (isFoul 1, not round 0) shows its
 * error and foul note instead of a form. When a stored value exists, the form shows it with its
 * fields disabled, so only empty rounds accept typing. Time is held in seconds and split into
 * minute and second fields.
 */
package com.ixbetra.gofly.score.ui.adapter

import android.view.ViewStub
import android.widget.EditText

import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.ResultListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * datas is copied into a new mutable list for the base adapter, so later changes to the caller's
 * list do not reach it.
 */
class OriginScoreAdapter(
    datas: List<ResultListBean>,
    private val resultInputType: Int,
) : BaseQuickAdapter<ResultListBean, BaseViewHolder>(R.layout.layout_origin_score_item, datas.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: ResultListBean) {
        // Round 0 is the total row, titled 总成绩, while round 3 is titled 第3轮. The flag passed to
        // setGone for the error and note views is true only for a fouled round other than the
        // total.
        holder.setText(R.id.mTitleTv, if (item.round == 0) "总成绩" else "第${item.round}轮")
                .setGone(R.id.mErrorTv, item.isFoul == 1 && item.round != 0)
                .setGone(R.id.mDescLl, item.isFoul == 1 && item.round != 0)
                .setText(R.id.mDescTv, item.foulNote)
        val viewStub: ViewStub = holder.getView(R.id.mViewStub)
        viewStub.setOnInflateListener { _, _ -> isInflate = true }
        //未犯规或为总成绩时加载成绩输入布局
        if ((item.isFoul == null || item.isFoul != 1 || item.round == 0) && viewStub.parent != null) {
            // ViewStub.inflate replaces the stub in its parent and throws once the stub has no
            // parent. The parent check stops a recycled holder whose stub was already inflated
            // from inflating again, so such a row keeps the form from its earlier bind.
            inflateLayoutByType(viewStub, item, resultInputType)
        }
    }

    /**
     * Each branch sets layoutResource before inflate, because the resource is only read at
     * inflation. The EditTexts are looked up as nullable, so a form lacking an id leaves that
     * field alone.
     */
    private fun inflateLayoutByType(viewStub: ViewStub, result: ResultListBean, type: Int) {
        when (type) {
            1 -> { //成绩为Time
                viewStub.layoutResource = R.layout.score_input_only_time
                val inflate = viewStub.inflate()
                val mMinuteEt: EditText? = inflate.findViewById(R.id.mMinuteEt)
                val mSecondEt: EditText? = inflate.findViewById(R.id.mSecondEt)
                if (result.spanTime != null) {
                    mMinuteEt?.isEnabled = false
                    mSecondEt?.isEnabled = false
                    // spanTime is in seconds and divide keeps spanTime's scale, cutting the rest,
                    // e.g. 95 gives 1 minute and remainder 35 seconds; 125.5 gives 2.0, shown as
                    // 2, and 5.5.
                    mMinuteEt?.setText(result.spanTime.divide(BigDecimal.valueOf(60), RoundingMode.DOWN).toInt().toString())
                    mSecondEt?.setText(result.spanTime.remainder(BigDecimal.valueOf(60)).toString())
                }
            }
            2 -> { //成绩为Time&Score
                viewStub.layoutResource = R.layout.score_input_time_and_score
                val inflate = viewStub.inflate()
                val mTimeEt: EditText? = inflate.findViewById(R.id.mMinuteEt)
                val mSecondEt: EditText? = inflate.findViewById(R.id.mSecondEt)
                val mScoreEt: EditText? = inflate.findViewById(R.id.mScoreEt)
                // Any one stored value locks all three fields, while each field is filled only if
                // its own value exists; minutes and seconds are split as in the time-only case.
                if (result.result != null || result.spanTime != null) {
                    mTimeEt?.isEnabled = false
                    mSecondEt?.isEnabled = false
                    mScoreEt?.isEnabled = false
                }
                if (result.result != null) mScoreEt?.setText(result.result)
                if (result.spanTime != null) {
                    mTimeEt?.setText(result.spanTime.divide(BigDecimal.valueOf(60), RoundingMode.DOWN).toInt().toString())
                    mSecondEt?.setText(result.spanTime.remainder(BigDecimal.valueOf(60)).toString())
                }
            }
            3 -> { //成绩为Score
                viewStub.layoutResource = R.layout.score_input_only_score
                val inflate = viewStub.inflate()
                val mScoreEt: EditText? = inflate.findViewById(R.id.mScoreEt)
                if (result.result != null) {
                    mScoreEt?.isEnabled = false
                    mScoreEt?.setText(result.result)
                }
            }
            4 -> { //成绩为Circle Count
                viewStub.layoutResource = R.layout.score_input_only_circle_count
                val inflate = viewStub.inflate()
                val mCountEt: EditText? = inflate.findViewById(R.id.mCircleCountEt)
                if (result.lapsNum != null) {
                    mCountEt?.isEnabled = false
                    mCountEt?.setText(result.lapsNum.toDouble().toString())
                }
            }
            5 -> { //成绩为Time&Circle Count
                viewStub.layoutResource = R.layout.score_input_time_and_circle_count
                val inflate = viewStub.inflate()
                val mCountEt: EditText? = inflate.findViewById(R.id.mCircleCountEt)
                val mTimeEt: EditText? = inflate.findViewById(R.id.mMinuteEt)
                val mSecondEt: EditText? = inflate.findViewById(R.id.mSecondEt)
                // As in the time and score form, either stored value disables the whole form.
                if (result.lapsNum != null || result.spanTime != null) {
                    mCountEt?.isEnabled = false
                    mTimeEt?.isEnabled = false
                    mSecondEt?.isEnabled = false
                }
                if (result.lapsNum != null) mCountEt?.setText(result.lapsNum.toDouble().toString())
                if (result.spanTime != null) {
                    mTimeEt?.setText(result.spanTime.divide(BigDecimal.valueOf(60), RoundingMode.DOWN).toInt().toString())
                    mSecondEt?.setText(result.spanTime.remainder(BigDecimal.valueOf(60)).toString())
                }
            }
        }
    }

    private var isInflate = false
}
