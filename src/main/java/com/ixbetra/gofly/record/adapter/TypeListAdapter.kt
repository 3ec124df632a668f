/*
 * Shows SimpleData names in a selection list and puts a check icon at the end of each row whose
 * checked flag is true.
 */
package com.ixbetra.gofly.record.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TypeListAdapter :
    BaseQuickAdapter<SimpleData, BaseViewHolder>(R.layout.layout_select_item) {
    override fun convert(helper: BaseViewHolder, item: SimpleData) {
        helper.setText(R.id.mTitleTv, item.name)
        // The adapter only reads checked, so callers must change the flag and refresh the list.
        // The else branch removes an icon left on a recycled row.
        if (item.checked) {
            helper.getView<TextView>(R.id.mTitleTv).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected),null)
        } else {
            helper.getView<TextView>(R.id.mTitleTv).setCompoundDrawablesWithIntrinsicBounds(null, null, null,null)
        }
    }
}
