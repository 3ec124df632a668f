/*
 * Binds each exam to a row showing its name, formatted start time, place, agency, score and a pass
 * or fail badge.
 */
package com.ixbetra.gofly.user.ui.adapter

import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.Exam
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @desc : 考试列表
 */
class ExamListAdapter : BaseQuickAdapter<Exam, BaseViewHolder>(R.layout.layout_exam_list_item) {
    override fun convert(helper: BaseViewHolder, item: Exam) {
        helper.setText(R.id.mExamNameTv, item.exam_name)
                .setText(R.id.mExamTimeTv, "考试时间：${
                DateUtils.convertTime(item.start_time, DateUtils.datePattern, DateUtils.FORMAT_SHORT)}")
                .setText(R.id.mExamAddrTv, "考试地点：${item.address}")
                .setText(R.id.mExamAgencyTv, "培训机构：${item.agency_name}")
        // A null or empty score shows the not-published text in dark; any other score shows in
        // blue.
        if (item.score.isNullOrEmpty()) {
            helper.setText(R.id.mScoreTv, "未发布成绩")
                    .setTextColor(R.id.mScoreTv, ContextCompat.getColor(mContext, R.color.common_text_dark))
        } else {
            helper.setText(R.id.mScoreTv, item.score.toString())
                    .setTextColor(R.id.mScoreTv, ContextCompat.getColor(mContext, R.color.common_blue))
        }
        // The badge shows only when result is not 0. Result 1 gets the pass image, and any other
        // non-zero value gets the not-pass image.
        helper.setGone(R.id.mExamResultIv, item.result != 0)
        helper.setImageResource(R.id.mExamResultIv, if (item.result == 1) R.mipmap.pass else R.mipmap.not_pass)
    }
}
