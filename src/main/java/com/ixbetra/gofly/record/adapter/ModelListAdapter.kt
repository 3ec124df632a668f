/*
 * Shows ModelRecord brand numbers in a selection list and marks the row whose brandNo equals the
 * name given at construction with a trailing check icon.
 */
package com.ixbetra.gofly.record.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.entity.ModelRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ModelListAdapter(private val selectedName: String) :
    BaseQuickAdapter<ModelRecord, BaseViewHolder>(R.layout.layout_select_item) {
    override fun convert(helper: BaseViewHolder, item: ModelRecord) {
        helper.setText(R.id.mTitleTv, item.brandNo)
        // The match is exact and case-sensitive. The else branch clears the icon so that a
        // recycled row marked earlier does not keep it.
        if (selectedName == item.brandNo) {
            helper.getView<TextView>(R.id.mTitleTv).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected),null)
        } else {
            helper.getView<TextView>(R.id.mTitleTv).setCompoundDrawablesWithIntrinsicBounds(null, null, null,null)
        }
    }
}
