/*
 * Binds students into list rows with their name, a level label, train time, an avatar and a
 * sign-in count badge.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.widget.ImageView

import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.Student
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class StudentAdapter : BaseQuickAdapter<Student, BaseViewHolder>((R.layout.layout_student_list_item)) {

    override fun convert(holder: BaseViewHolder, item: Student) {
        // The badge is visible only when signinCount is above 0, and counts of 100 or more
        // collapse to "99+"; for example, 42 shows "42" and 150 shows "99+".
        holder.setText(R.id.mItemNameTv, item.fullName)
                .setText(
                        R.id.mStudyTimeTv, when (item.level) {
                    // Levels 1 to 3 map to the three pilot grades; any other level, including 0,
                    // shows the generic student label.
                    1 -> "初级飞行员"
                    2 -> "中级飞行员"
                    3 -> "高级飞行员"
                    else -> "学员"
                }
                )
                .setGone(R.id.mFlyStatusTv, item.signinCount > 0)
                .setText(R.id.mFlyStatusTv, if (item.signinCount < 100) item.signinCount.toString() else "99+")
                .setText(R.id.mTrainTimesTv, item.trainTime)

        // The avatar URL is built by putting a fixed host in front of headPortrait, so
        // headPortrait is expected to be a path.
        holder.getView<ImageView>(R.id.mUserIconIv).load(url = "https://upload.imagehost.example" + item.headPortrait,
                placeholder = R.drawable.common_ic_default_user)
    }
}
