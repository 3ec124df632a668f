/*
 * Binds YearCheckRecord items into striped rows showing check date, address, result name and
 * checker, each wrapped in a swipe menu with a delete button. Row taps and delete taps both reach
 * the OnDeleteItemListener registered through setOnClickAndDeleteItemListener, and they are
 * ignored while none is registered.
 */
package com.ixbetra.gofly.record.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.entity.YearCheckRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class YearCheckRecordListAdapter() :
    BaseQuickAdapter<YearCheckRecord, BaseViewHolder>(R.layout.layout_year_check_record_list_item) {

    private var listener: OnDeleteItemListener? = null

    /**
     * Position 0 is white, position 1 is #F8F8F8, and so on, because the background is chosen from
     * adapterPosition modulo 2.
     */
    override fun convert(helper: BaseViewHolder, item: YearCheckRecord) {
        helper.setText(R.id.mTimeTv, item.checkingDate)
            .setText(R.id.mAddressTv, item.address)
            .setText(R.id.mResultTv, item.resultName)
            .setText(R.id.mCheckerTv, item.checkerName)
            .setBackgroundColor(
                R.id.content,
                if (helper.adapterPosition % 2 == 0) Color.parseColor("#FFFFFF") else Color.parseColor(
                    "#F8F8F8"
                )
            )
        // The swipe gate uses result, not a status field: only a result of exactly "REJECT"
        // unlocks delete.
        helper.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout)
            .setSwipeEnable(item.result == "REJECT")
        helper.getView<LinearLayout>(R.id.content).setOnClickListener {
            listener?.onClick(item)
        }
        helper.getView<TextView>(R.id.mBtnDelete).setOnClickListener {
            // The menu closes after the callback, so the row is shut even if the list is not
            // refreshed.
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
        fun onClick(yearCheckRecord: YearCheckRecord)
        fun onDelete(yearCheckRecord: YearCheckRecord)
    }
}
