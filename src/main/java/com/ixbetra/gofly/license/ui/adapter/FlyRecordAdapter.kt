/*
 * Binds sectioned flight records into a list. Header entries show a title, and content rows show
 * one record's fields and its coach sign-in status. The base section adapter picks the header or
 * item layout for each entry and calls convertHead or convert to match. One listener, registered
 * through setOnClickAndDeleteItemListener, receives both row taps and delete taps; until it is
 * set, both taps do nothing.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.data.entity.FlyRecordSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class FlyRecordAdapter(data: List<FlyRecordSection>) :
    BaseSectionQuickAdapter<FlyRecordSection, BaseViewHolder>(
        R.layout.layout_fly_record_item,
        R.layout.layout_fly_record_header_item,
        data
    ) {

    /**
     * Null until a caller registers one. Taps read it at click time, so a listener registered
     * after binding still receives them.
     */
    private var listener: OnDeleteItemListener? = null

    override fun convertHead(helper: BaseViewHolder, item: FlyRecordSection) {
        helper.setText(R.id.mHeaderTv, item.header)
        // The top header hides its divider line1; later headers show it, also in a reused holder.
        helper.setVisible(R.id.line1, helper.adapterPosition != 0)
    }

    override fun convert(helper: BaseViewHolder, item: FlyRecordSection) {
        // Content rows must carry a record in t; a row without one throws here.
        with(item.t!!) {
            helper.setText(R.id.mAddressTv, address)
                .setText(R.id.mFlyNoTv, brandNo)
                .setText(R.id.mFlyTaskTv, taskName)
                .setText(R.id.mTimeTv, "$startTime-$endTime")
                .setText(R.id.mFeemodeTv, seatTypeName)
                .setText(R.id.mTakeoffTv, takeoffMode)
                .setText(R.id.mSortieTv, sortie)
                .setText(R.id.mCoachStatusTv, when (coachSigninStatus) { 1 -> "待签注"; 2 -> "已签注"; 3 -> "退回"; else -> "未提交" })

            // Status 0 and 1 share the dark color, 2 is blue, and 3 or any other value is red; for
            // example, status 3 gets the red color.
            val colorRes = when (coachSigninStatus) {
                0, 1 -> R.color.common_text_dark
                2 -> R.color.common_blue
                else -> R.color.common_red_lightness
            }
            helper.setTextColor(R.id.mCoachStatusTv, ContextCompat.getColor(mContext, colorRes))

            // Swiping, and with it the delete button behind the row, is enabled only for status 3.
            // Setting the flag on every bind also turns it off again in reused rows.
            helper.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout).isSwipeEnable = coachSigninStatus == 3
            // Listeners are reattached on each bind, so they report the record now bound to this
            // holder and not one from an earlier use.
            helper.getView<LinearLayout>(R.id.content).setOnClickListener {
                listener?.onClick(this)
            }

            helper.getView<TextView>(R.id.mBtnDelete).setOnClickListener {
                // onDelete runs before the menu closes; the row itself is not removed here.
                listener?.onDelete(this)
                helper.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout).quickClose()
            }
        }
    }

    interface OnDeleteItemListener {

        fun onClick(flyRecord: FlyRecord)

        fun onDelete(flyRecord: FlyRecord)
    }

    fun setOnClickAndDeleteItemListener(listener: OnDeleteItemListener) {
        this.listener = listener
    }
}
