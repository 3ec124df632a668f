/*
 * Binds each Training to a course row with dates, address, agency, fee, sign-up count and a
 * sign-up button labelled with showState.
 */
package com.ixbetra.gofly.training.ui.adapter

import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.Training
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CourseListAdapter : BaseQuickAdapter<Training, BaseViewHolder>(R.layout.layout_course_list_item) {
    override fun convert(holder: BaseViewHolder, item: Training) {
        // Start and end dates are converted separately and then joined with a hyphen.
        val startTime = DateUtils.convertTime(item.trainStartDate)
        val endTime = DateUtils.convertTime(item.trainEndDate)

        holder.setText(R.id.mTitleTv, item.trainingName)
                .setText(R.id.mTimeTv, "$startTime-$endTime")
                .setText(R.id.mAddrressTv, item.prov + item.city + item.detailAddress)
                .setText(R.id.mAgencyNameTv, item.agencyName)
                .setText(R.id.mPriceTv, "￥" + String.format("%.2f", item.totalFee))
                .setText(R.id.mSignUpNumTv, "已报${item.signInedCount}人")
                .setText(R.id.mSignUpBtn, item.showState)
                .setTextColor(R.id.mSignUpBtn, ContextCompat.getColor(mContext, if (item.showState != "培训已结束") R.color.sign_up_green else R.color.sign_up_grey))
                .setBackgroundRes(R.id.mSignUpBtn, if (item.showState != "培训已结束") R.drawable.bg_sign_up_ing else R.drawable.bg_sign_up_end)
    }
}
