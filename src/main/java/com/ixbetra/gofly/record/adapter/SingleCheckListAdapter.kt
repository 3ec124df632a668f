/*
 * Binds SingleCheck items into striped rows showing register number, check date, address, result
 * name and checker, with a swipe-to-delete menu on each row. Body taps and delete taps are handed
 * to the listener registered through setOnClickAndDeleteItemListener, and any tap before
 * registration is dropped.
 */
package com.ixbetra.gofly.record.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.entity.SingleCheck
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class SingleCheckListAdapter() :
    BaseQuickAdapter<SingleCheck, BaseViewHolder>(R.layout.layout_single_check_list_item) {
    private var listener: OnDeleteItemListener? = null

    override fun convert(helper: BaseViewHolder, item: SingleCheck) {
        // The view named mBrandNoTv shows registerNumber here, not a brand number.
        helper.setText(R.id.mBrandNoTv, item.registerNumber)
            .setText(R.id.mTimeTv, item.checkingDate)
            .setText(R.id.mAddressTv, item.address)
            .setText(R.id.mResultTv, item.resultName)
            .setText(R.id.mCheckerTv, item.checkerName)
            .setBackgroundColor(
                R.id.content,
                if (helper.adapterPosition % 2 == 0) Color.parseColor("#FFFFFF") else Color.parseColor(
                    "#F8F8F8"
                )
            )
        // The swipe gate reads result rather than a status field: only a result of exactly
        // "REJECT" lets the delete button be revealed.
        helper.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout).setSwipeEnable(item.result == "REJECT")

        // Click listeners are replaced on each bind so that a recycled row reports its current
        // item.
        helper.getView<LinearLayout>(R.id.content).setOnClickListener {
            listener?.onClick(item)
        }
        helper.getView<TextView>(R.id.mBtnDelete).setOnClickListener {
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
        fun onClick(singleCheck: SingleCheck)
        fun onDelete(singleCheck: SingleCheck)
    }
}
