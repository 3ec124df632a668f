/*
 * Binds exam entries into rows showing the exam name, start time, address, licence level, agency,
 * student count, notice time and proctoring status.
 */
package com.ixbetra.gofly.license.ui.adapter

import androidx.core.content.ContextCompat

import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.Test
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TestAdapter : BaseQuickAdapter<Test, BaseViewHolder>(R.layout.layout_test_list_item) {

    override fun convert(holder: BaseViewHolder, item: Test) {
        // Status 1 alone counts as proctored and gets the normal text color. Every other status,
        // including 0, shows the pending label in the darker color.
        holder.setText(R.id.mTestNameTv, item.exam_name)
            .setText(R.id.mTestTimeTv, DateUtils.convertTime(item.start_time))
            .setText(R.id.mTestAddressTv, item.address)
            .setText(
                R.id.mTestLevelTv, when (item.level) {
                // Only levels 2 and 3 get their own labels; level 1 and any unexpected value both
                // fall back to the elementary exam label.
                2 -> "中级驾照考试"
                3 -> "高级驾照考试"
                else -> "初级驾照考试"
            }
            )
            .setText(R.id.mTestCompanyTv, item.agency_name)
            .setText(R.id.mStudentCountTv, item.total_count.toString())
            .setText(R.id.mNoticeTimeTv, DateUtils.convertTime(item.audit_date))
            .setText(R.id.mTestStatusTv, if (item.status != 1) "待监考" else "已监考")
            .setTextColor(R.id.mTestStatusTv,
                ContextCompat.getColor(mContext, if (item.status != 1) R.color.common_text_dark else R.color.common_text_normal)
            )
    }
}
