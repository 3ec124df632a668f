/*
 * Shows one student row for the yearly check: a round avatar from the photo path, the full name, a
 * pilot-level label, and a status text whose colour follows the status code.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.YearCheckStudent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class YearCheckStudentAdapter : BaseQuickAdapter<YearCheckStudent, BaseViewHolder>(
        R.layout.layout_year_check_student_list_item
) {
    override fun convert(holder: BaseViewHolder, item: YearCheckStudent) {
        holder.getView<ImageView>(R.id.mUserIconIv)
                .load(
                        "https://upload.images.example" + item.licensePhoto,
                        placeholder = R.drawable.common_ic_default_user,
                        isCircle = true
                )
        holder.setText(R.id.mItemTitleTv, item.fullName)
                .setText(R.id.mItemTypeTv, when (item.level.toInt()) {
                    1 -> "初级飞行员"
                    2 -> "中级飞行员"
                    3 -> "高级飞行员"
                    else -> "学员"
                })
                .setText(R.id.mItemStatusTv, if (item.status == 2) item.resultName else item.statusName)
                .setTextColor(R.id.mItemStatusTv, when (item.status) {
                    0 -> Color.parseColor("#AAAAAA")
                    1 -> Color.parseColor("#DF0000")
                    else -> Color.parseColor("#00B58D")
                })
    }
}
