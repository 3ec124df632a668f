/*
 * Shows each paid year as one list row of the layout_pay_record_item layout.
 */
package com.ixbetra.gofly.user.ui.adapter

import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 缴费记录：已缴费的年份
 */
class PayRecordAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_pay_record_item, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        // For the item 2023 the row reads "2023年度会费  已缴纳".
        helper.setText(R.id.mYearTv, "${item}年度会费  已缴纳")
    }
}
