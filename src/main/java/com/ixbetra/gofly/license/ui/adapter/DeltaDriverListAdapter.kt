/*
 * Lists drivers for a single choice, showing each driver name and placing a selection drawable at
 * the right of the row whose id matches the selected id passed in.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.DeltaDriver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DeltaDriverListAdapter(teachers: List<DeltaDriver>, private val selectedId: Int) :
    BaseQuickAdapter<DeltaDriver, BaseViewHolder>(R.layout.layout_select_item, teachers.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: DeltaDriver) {
        holder.setText(R.id.mContentTv, item.driverName)
        if (item.id == selectedId) {
            holder.getView<TextView>(R.id.mContentTv).setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected), null)
        } else {
            // Clears the right drawable on rows that do not match, so a recycled view does not
            // keep a mark from its previous item.
            holder.getView<TextView>(R.id.mContentTv).setCompoundDrawablesWithIntrinsicBounds(null, null,
                null, null)
        }
    }
}
