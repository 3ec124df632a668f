/*
 * Binds SingleRecordApply items into striped rows showing brand number, register number, type and
 * status name, each inside a SwipeMenuLayout that holds a delete button. Row taps and delete taps
 * both go to the one OnDeleteItemListener set by setOnClickAndDeleteItemListener. If none is set,
 * both taps are ignored.
 */
package com.ixbetra.gofly.record.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.entity.SingleRecordApply
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class SingleApplyListAdapter() :
    BaseQuickAdapter<SingleRecordApply, BaseViewHolder>(R.layout.layout_single_apply_list_item) {
    private var listener: OnDeleteItemListener? = null
    override fun convert(helper: BaseViewHolder, item: SingleRecordApply) {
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

        // Swiping is enabled only when status equals "REJECT" exactly, so delete can be reached
        // only for those applications. A null status or any other value locks the menu.
        helper.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout).setSwipeEnable(item.status == "REJECT")
        // Each bind replaces the listeners so that the lambdas capture the item now shown, not one
        // from an earlier use of the recycled view.
        helper.getView<LinearLayout>(R.id.content).setOnClickListener {
            listener?.onClick(item)
        }
        helper.getView<TextView>(R.id.mBtnDelete).setOnClickListener {
            // quickClose runs after the callback so that the menu snaps shut whether or not the
            // item is removed.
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
        fun onClick(singleRecordApply: SingleRecordApply)
        fun onDelete(singleRecordApply: SingleRecordApply)
    }
}
