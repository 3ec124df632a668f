/*
 * Binds each CourseSource to a row showing a cover, name, description, a type label and a lesson
 * count.
 */
package com.ixbetra.gofly.training.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.CourseSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CourseSourceAdapter : BaseQuickAdapter<CourseSource, BaseViewHolder>(R.layout.layout_course_source_item) {

    override fun convert(holder: BaseViewHolder, item: CourseSource) {
        holder.getView<ImageView>(R.id.mIv)
                .load("https://upload.skyschool.example" + item.resourceCover)
        holder.setText(R.id.mTitleTv, item.resourceName)
                .setText(R.id.mContentTv, item.description)
                .setText(R.id.mCountTv, "共${item.attachCount}讲")
                .setGone(R.id.mCountTv, item.resourceType != 2)
                .setText(R.id.mTypeTv, when (item.resourceType) {
                    1 -> "视频"
                    2 -> "教材"
                    else -> "课件"
                })
    }
}
