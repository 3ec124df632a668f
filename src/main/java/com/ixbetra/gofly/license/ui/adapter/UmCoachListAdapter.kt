/*
 * Lists coaches by full name for single selection, marking the one whose id equals selectedId with
 * a check icon on the right.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class UmCoachListAdapter(coachs: List<UmLicense>, private val selectedId: Int) :
    BaseQuickAdapter<UmLicense, BaseViewHolder>(R.layout.layout_select_item, coachs.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: UmLicense) {
        holder.setText(R.id.mItemTv, item.fullName)

        // Both branches set the drawables explicitly, so a recycled row never keeps a stale check
        // mark; with selectedId 7, only the coach with id 7 shows it.
        if (item.id != selectedId) {
            holder.getView<TextView>(R.id.mItemTv)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            holder.getView<TextView>(R.id.mItemTv)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected), null)
        }
    }
}
