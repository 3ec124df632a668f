/*
 * Binds sign records to striped list rows, showing the sport code, the audit time, and the checker
 * and auditor names.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.graphics.Color
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.DeltaSignRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DeltaSignRecordListAdapter : BaseQuickAdapter<DeltaSignRecord, BaseViewHolder>(R.layout.layout_sign_record_list_item) {

    override fun convert(helper: BaseViewHolder, item: DeltaSignRecord) {
        // The audit time is converted by the shared date helper from its date pattern into the
        // short format before display.
        helper.setText(R.id.mSportCodeTv, item.sportCode)
            .setText(R.id.mRecordDateTv,
                DateUtils.convertTime(item.auditTime, DateUtils.datePattern, DateUtils.FORMAT_SHORT))
            .setText(R.id.mCheckerTv, item.checkerName)
            .setText(R.id.mAuditTv, item.auditorName)
            .setBackgroundColor(R.id.mLl, when (helper.adapterPosition % 2) {
                // Position parity picks the stripe: even rows are white and odd rows light grey.
                0 -> Color.parseColor("#FFFFFF")
                else -> Color.parseColor("#F8F8F8")
            })
    }
}
