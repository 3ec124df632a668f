/*
 * Binds SingleFlyRecord items into striped rows showing register number, flight date, flight
 * hours, status name and checker, each with a swipe menu that holds a delete button. One
 * OnDeleteItemListener, set through setOnClickAndDeleteItemListener, receives both row taps and
 * delete taps. Without it, the taps have no effect.
 */
package com.ixbetra.gofly.record.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.entity.SingleFlyRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class SingleFlyRecordListAdapter :
    BaseQuickAdapter<SingleFlyRecord, BaseViewHolder>(R.layout.layout_single_fly_record_list_item) {
    private var listener: OnDeleteItemListener? = null
    override fun convert(helper: BaseViewHolder, item: SingleFlyRecord) {
        // The register number fills mBrandNoTv, and flight hours are set as given, with no
        // formatting.
        helper.setText(R.id.mBrandNoTv, item.registerNumber)
            .setText(2131297406, item.flightDate)
            .setText(R.id.mHoursTv, item.flightHours)
            .setText(R.id.mResultTv, item.statusName)
            .setText(R.id.mCheckerTv, item.checkerName)
            .setBackgroundColor(
                R.id.content,
                if (helper.adapterPosition % 2 == 0) Color.parseColor("#FFFFFF") else Color.parseColor(
                    "#F8F8F8"
                )
            )
        // Swiping, and therefore delete, is open only to records whose status is exactly "REJECT".
        helper.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout)
            .setSwipeEnable(item.status == "REJECT")
        helper.getView<LinearLayout>(R.id.content).setOnClickListener {
            listener?.onClick(item)
        }
        helper.getView<TextView>(R.id.mBtnDelete).setOnClickListener {
            // The listener is told first, and then the menu is closed at once so that the recycled
            // row does not come back half open.
            listener?.onDelete(item)
            helper.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout).quickClose()
        }
    }

    fun setOnClickAndDeleteItemListener(listener: OnDeleteItemListener) {
        this.listener = listener
    }


    /**
     * 删除条目接口
     */
    interface OnDeleteItemListener {
        fun onClick(singleFlyRecord: SingleFlyRecord)
        fun onDelete(singleFlyRecord: SingleFlyRecord)
    }
}
