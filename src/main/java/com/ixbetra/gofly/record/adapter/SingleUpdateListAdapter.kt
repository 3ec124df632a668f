/*
 * Binds SingleUpdate items into the same row layout used for single applications, filling brand
 * number, register number, type and status name, with rows striped white and #F8F8F8 by position.
 * Each row sits in a swipe menu with a delete button, and both row taps and delete taps go to the
 * listener set through setOnClickAndDeleteItemListener.
 */
package com.ixbetra.gofly.record.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.entity.SingleUpdate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class SingleUpdateListAdapter() :
    BaseQuickAdapter<SingleUpdate, BaseViewHolder>(R.layout.layout_single_apply_list_item) {
    private var listener: OnDeleteItemListener? = null
    override fun convert(helper: BaseViewHolder, item: SingleUpdate) {
        helper.setText(R.id.mBrandNoTv, item.brandNo)
            .setText(R.id.mRegisterNoTv, item.registerNumber)
            .setText(R.id.mTypeTv, item.brandType)
            .setText(R.id.mStatusTv, item.statusName)
            .setBackgroundColor(
                R.id.content,
                if (helper.adapterPosition % 2 == 0) Color.parseColor("#FFFFFF") else Color.parseColor(
                    "#F8F8F8"
                )
            )
        // Delete can be swiped into view only when status is exactly "REJECT". Every other value
        // keeps the row locked.
        helper.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout)
            .setSwipeEnable(item.status == "REJECT")
        // The handlers capture the item bound now. Rebinding a recycled view swaps them, so taps
        // never report a previous item.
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
        fun onClick(singleUpdate: SingleUpdate)
        fun onDelete(singleUpdate: SingleUpdate)
    }
}
