/*
 * Binds each license activity record to one list row, filling the date, name, post and score text
 * and striping the row background by its adapter position.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.graphics.Color
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.LicenseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ActivityRecordListAdapter : BaseQuickAdapter<LicenseActivity, BaseViewHolder>(R.layout.layout_activity_record_list_item) {

    override fun convert(helper: BaseViewHolder, item: LicenseActivity) {
        helper.setText(R.id.mRecordDateTv, item.recordDate)
            .setText(R.id.mNameTv, item.name)
            .setText(R.id.mPostTv, item.post)
            .setText(R.id.mScoreTv, item.score)
            .setBackgroundColor(R.id.mLl, when (helper.adapterPosition % 2) {
                // Even positions get white and odd ones light grey, so row 0 is white and row 3 is
                // grey.
                0 -> Color.parseColor("#FFFFFF")
                else -> Color.parseColor("#F8F8F8")
            })
    }
}
