/*
 * Lists agencies for a single choice, showing each agency name and marking the row whose id equals
 * the selected id given at construction with a drawable on its right.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.componentservice.data.entity.Agency
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AgencyListAdapter(agencies: List<Agency>, private val selectedId: Int) :
    BaseQuickAdapter<Agency, BaseViewHolder>(R.layout.layout_select_item, agencies.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Agency) {
        holder.setText(R.id.mContentTv, item.agencyName)
        if (item.id == selectedId) {
            holder.getView<TextView>(R.id.mContentTv).setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected), null)
        } else {
            // Drawables are cleared explicitly because rows are recycled, and a reused view could
            // otherwise keep the mark from another item.
            holder.getView<TextView>(R.id.mContentTv).setCompoundDrawablesWithIntrinsicBounds(null, null,
                null, null)
        }
    }
}
