/*
 * Lists CourseUnit items as numbered units and highlights the checked one in blue on both its
 * title and its index badge.
 */
package com.ixbetra.gofly.training.ui.adapter

import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.CourseUnit
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class UnitAdapter : BaseQuickAdapter<CourseUnit, BaseViewHolder>(R.layout.course_unit_list_item) {
    override fun convert(holder: BaseViewHolder, item: CourseUnit) {

        // The number shown is the adapter position plus one, so the first row reads 1. The title
        // id comes from the shared module's R. setGone takes a visible flag here, so the duration
        // shows only when videoTime is nonzero.
        holder.setText(cn.renneno.share.R.id.mTitleTv, item.attachName)
            .setText(R.id.mUnitIndexTv, (holder.adapterPosition + 1).toString())
            .setText(R.id.mTimeTv, "时长：${item.videoTime}分钟")
            .setGone(R.id.mTimeTv, item.videoTime != 0)
            .setTextColor(
                cn.renneno.share.R.id.mTitleTv,
                ContextCompat.getColor(
                    mContext,
                    if (item.isChecked) R.color.common_blue else R.color.common_text_light_dark
                )
            )
            .setBackgroundColor(
                R.id.mUnitIndexTv,
                ContextCompat.getColor(
                    mContext,
                    if (item.isChecked) R.color.common_blue else R.color.common_un
                )
            )
    }
}
