/*
 * Binds sign-in audit records into rows of sport code, short audit date, coach and auditor, with
 * the row background striped by position.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.graphics.Color

import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.UmSignRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class UmSignRecordListAdapter : BaseQuickAdapter<UmSignRecord, BaseViewHolder>(R.layout.layout_sign_record_list_item) {

    override fun convert(helper: BaseViewHolder, item: UmSignRecord) {
        // The background follows the holder's position: even positions are white and odd ones
        // light gray, so 0 is white, 1 gray and 2 white.
        helper.setText(R.id.mSportCodeTv, item.sportCode)
            .setText(R.id.mRecordDateTv, DateUtils.convertTime(item.auditTime, DateUtils.datePattern, DateUtils.FORMAT_SHORT))
            .setText(R.id.mCheckerTv, item.coachName)
            .setText(R.id.mAuditTv, item.auditorName)
            .setBackgroundColor(R.id.mLl, Color.parseColor(if (helper.adapterPosition % 2 == 0) "#FFFFFF" else "#F8F8F8"))
    }
}
