/*
 * Fills one row per MyBooking, copying each field into its text view in a single chained call. Age
 * is converted with toString, and the ticket count is placed before a fixed suffix, so a count of
 * 3 reads as "3人已预约".
 */
package com.ixbetra.gofly.game.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.MyBooking
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyBookingAdapter : BaseQuickAdapter<MyBooking, BaseViewHolder>(R.layout.layout_my_booking_item){

    override fun convert(holder: BaseViewHolder, item: MyBooking) {
        holder.setText(R.id.mMatchNameTv, item.matchName)
            .setText(R.id.mMatchTimeTv, item.matchTime)
            .setText(R.id.mMatchSiteTv, item.matchSite)
            .setText(R.id.mBookingTimeTv, item.createTime)
            .setText(R.id.mMobileTv, item.mobile)
            .setText(R.id.mGenderTv, item.sex)
            .setText(R.id.mNameTv, item.viewName)
            .setText(R.id.mAgeTv, item.age.toString())
            .setText(R.id.mBookingNumTv, "${item.ticketNum}人已预约")
    }
}
