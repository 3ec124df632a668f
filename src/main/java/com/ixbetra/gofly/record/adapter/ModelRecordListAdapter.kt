/*
 * Binds ModelRecord items into striped rows of brand number, type and status name, each inside a
 * swipe menu that holds a delete button. Row taps and delete taps go to the listener set through
 * setOnClickAndDeleteItemListener, and until one is set they do nothing.
 */
package com.ixbetra.gofly.record.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.entity.ModelRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class ModelRecordListAdapter(
) : BaseQuickAdapter<ModelRecord, BaseViewHolder>(R.layout.layout_model_record_list_item) {
    private var listener: OnDeleteItemListener? = null
    override fun convert(helper: BaseViewHolder, item: ModelRecord) {
        helper.setText(R.id.mBrandNoTv, item.brandNo)
            .setText(R.id.mTypeTv, item.brandType)
            .setText(R.id.mStatusTv, item.statusName)
            .setBackgroundColor(
                R.id.content,
                if (helper.adapterPosition % 2 == 0) Color.parseColor("#FFFFFF") else Color.parseColor(
                    "#F8F8F8"
                )
            )
        // Only a status of exactly "REJECT" unlocks the swipe, so other records, including those
        // with a null status, cannot reach delete.
        helper.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout)
            .setSwipeEnable(item.status == "REJECT")
        // Handlers are reassigned on each bind so that a recycled row reports the record it now
        // shows.
        helper.getView<LinearLayout>(R.id.content).setOnClickListener {
            listener?.onClick(item)
        }
        helper.getView<TextView>(R.id.mBtnDelete).setOnClickListener {
            listener?.onDelete(item)
            // The menu shuts right after the callback so that the row does not stay open.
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
        fun onClick(modelRecord: ModelRecord)
        fun onDelete(modelRecord: ModelRecord)
    }
}
