/*
 * Binds year check records to striped, swipeable rows and forwards row taps and delete button taps
 * to one listener registered through the setter. Swiping to reveal the delete button is enabled
 * only for records with status 1. When the status is 2, the status column shows the result name
 * instead of the status name.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.YearCheck
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class DeltaYearCheckRecordListAdapter : BaseQuickAdapter<YearCheck, BaseViewHolder>(R.layout.layout_delta_year_check_record_list_item) {

    /**
     * Stays null until the setter runs, so taps made before then do nothing.
     */
    private var listener: OnDeleteItemListener? = null
    override fun convert(holder: BaseViewHolder, item: YearCheck) {
        holder.setText(R.id.mApplyDateTv, item.applyDate)
            .setText(R.id.mPlaceTv, item.address)
            .setText(R.id.mStatusTv, if (item.status == 2) item.resultName else item.statusName)
            .setText(R.id.mCheckerTv, item.checkerName)
            .setBackgroundColor(R.id.content, when (holder.adapterPosition % 2) {
                0 -> Color.parseColor("#FFFFFF")
                else -> Color.parseColor("#F8F8F8")
            })
        //只有状态为1时才允许侧滑删除
        val swipe = holder.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout)
        swipe.isSwipeEnable = item.status == 1

        holder.getView<LinearLayout>(R.id.content).setOnClickListener {
            listener?.onClick(item)
        }

        holder.getView<TextView>(R.id.mBtnDelete).setOnClickListener {
            listener?.onDelete(item)
            val s = holder.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout)
            // Closes the swipe menu after notifying the listener, so the row does not stay open
            // whatever the listener does with the item.
            s.quickClose()
        }
    }

    fun setOnClickAndDeleteItemListener(listener: OnDeleteItemListener) {
        this.listener = listener
    }

    interface OnDeleteItemListener {
        fun onDelete(yearCheck: YearCheck)
        fun onClick(yearCheck: YearCheck)
    }
}
