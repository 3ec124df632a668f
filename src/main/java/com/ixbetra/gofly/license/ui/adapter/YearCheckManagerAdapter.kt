/*
 * Shows one yearly-check summary per row: a title built from the apply year, then the apply, check
 * and pass counts written as text.
 */
package com.ixbetra.gofly.license.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.YearCheckManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class YearCheckManagerAdapter : BaseQuickAdapter<YearCheckManager, BaseViewHolder>(
        R.layout.layout_year_check_manager_list_item
) {
    override fun convert(holder: BaseViewHolder, item: YearCheckManager) {
        // Each count goes through toString, so it is bound as text and not taken as a resource id
        // by another setText overload.
        holder.setText(R.id.mItemTitleTv, "${item.apply_year}年定期检查")
                .setText(R.id.mApplyCountTv, item.apply_count.toString())
                .setText(R.id.mCheckCountTv, item.check_count.toString())
                .setText(R.id.mPassCountTv, item.success_count.toString())
    }
}
