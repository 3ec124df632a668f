/*
 * Fills one booking-record row with thumbnail, title, party size, submit time, booking time and a
 * status label. Both times go through DateUtils.convertTime with FORMAT_SHORT. The state code sets
 * the label's text, colour and background together.
 */
package com.ixbetra.gofly.camp.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.CampBooking
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/*
 * 营地活动预约记录列表适配器
 */
class CampBookingAdapter :
    BaseQuickAdapter<CampBooking, BaseViewHolder>(R.layout.layout_camp_booking_item) {

    override fun convert(holder: BaseViewHolder, item: CampBooking) {

        //提交时间
        val submitTime = DateUtils.convertTime(item.createTime, DateUtils.FORMAT_SHORT)
        //预约时间
        val bookingTime = if (item.bespokeTime.isNullOrEmpty()) {
            ""
        } else {
            // Reached only when bespokeTime has text. A null or empty booking time is not
            // converted and shows as nothing after the label.
            DateUtils.convertTime(item.bespokeTime, DateUtils.FORMAT_SHORT)
        }
        holder.setText(R.id.mTitleTv, item.campActivityTitle ?: "") //标题
            .setText(R.id.mBookingNumTv, "预约人数：${item.number}人") //预约人数
            .setText(R.id.mSubmitTimeTv, "提交时间：$submitTime") //提交时间
            .setText(R.id.mBookingTimeTv, "预约时间：$bookingTime") //预约时间
            .setText(
                R.id.mStatusTv, when (item.state) {
                    // Any state other than 1 or 0 reads as failed. The colour and background below
                    // test only for 1, so the in-progress state 0 gets the same orange styling as
                    // a failure.
                    1 -> "预约成功"
                    0 -> "预约中"
                    else -> "预约失败"
                }
            )
            .setTextColor(
                R.id.mStatusTv, ContextCompat.getColor(
                    mContext,
                    if (item.state == 1) R.color.camp_status_green else R.color.camp_status_orange
                )
            )
            .setBackgroundRes(
                R.id.mStatusTv,
                if (item.state == 1) R.drawable.camp_status_green_bg else R.drawable.camp_status_orange_bg
            )

        val image = holder.getView<ImageView>(R.id.mPictureIv)
        // A null thumbnail is passed to load as an empty string.
        image.load(item.thumbnail ?: "")//图片
    }

}
