/*
 * Binds SingleRecordApply items into striped machine rows showing brand number, register number
 * and type, plus an operation label picked by the constructor's type. Taps on that label go to the
 * adapter's item-child click listener, not to a custom interface.
 */
package com.ixbetra.gofly.record.adapter

import android.graphics.Color
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.entity.SingleRecordApply
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * type chooses the label: 1, 2 and 3 each give a fixed text, and any other value leaves the label
 * blank.
 */
class MachineListAdapter(private val type: Int) :
    BaseQuickAdapter<SingleRecordApply, BaseViewHolder>(R.layout.layout_machine_list_item) {
    override fun convert(helper: BaseViewHolder, item: SingleRecordApply) {
        // The background comes from adapterPosition modulo 2: position 0 is white, position 1 is
        // #F8F8F8, position 2 is white again, and so on.
        helper.setText(R.id.mBrandNoTv, item.brandNo)
            .setText(R.id.mRegisterNoTv, item.registerNumber)
            .setText(R.id.mTypeTv, item.brandType)
            .setText(
                R.id.mOpTv, when (type) {
                    1 -> {
                        "变更记录"
                    }
                    2 -> {
                        "检查记录"
                    }
                    3 -> {
                        "飞行记录"
                    }
                    else -> ""
                }
            )
            .addOnClickListener(R.id.mOpTv)
            .setBackgroundColor(
                R.id.mSingleApplyLl,
                if (helper.adapterPosition % 2 == 0) Color.parseColor("#FFFFFF") else Color.parseColor(
                    "#F8F8F8"
                )
            )
    }
}
