/*
 * Binds each Training to a row for the user's own courses, with dates, address, agency, fee and a
 * payment status.
 */
package com.ixbetra.gofly.training.ui.adapter

import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.Training
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyCourseAdapter : BaseQuickAdapter<Training, BaseViewHolder>(R.layout.layout_my_course_list_item) {
    override fun convert(holder: BaseViewHolder, item: Training) {
        val startTime = DateUtils.convertTime(item.trainStartDate)
        val endTime = DateUtils.convertTime(item.trainEndDate)

        holder.setText(R.id.mTitleTv, item.trainingName)
                .setText(R.id.mTimeTv, "$startTime-$endTime")
                .setText(R.id.mAddrressTv, item.prov + item.city + item.detailAddress)
                .setText(R.id.mAgencyNameTv, item.agencyName)
                .setText(R.id.mPriceTv, "￥${String.format("%.2f", item.totalFee)}")
                .setText(R.id.mStatusTv, if (item.feeStatus == 1) "已缴费" else "未缴费")
                .setTextColor(R.id.mStatusTv, ContextCompat.getColor(mContext, if (item.feeStatus == 1) R.color.sign_up_status_green else R.color.sign_up_status_grey))
    }
}
