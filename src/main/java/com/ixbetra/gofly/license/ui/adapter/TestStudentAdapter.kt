/*
 * Binds exam participants into rows with their name, a level label and their score text.
 */
package com.ixbetra.gofly.license.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.TestDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TestStudentAdapter : BaseQuickAdapter<TestDetail.TestStudent, BaseViewHolder>(R.layout.layout_test_student_list_item) {

    override fun convert(holder: BaseViewHolder, item: TestDetail.TestStudent) {
        holder.setText(R.id.mItemNameTv, item.name).setText(
                R.id.mStudyTimeTv, when (item.level) {
            // Levels 1 to 3 get driver grade labels; anything else shows the student label.
            1 -> "初级驾驶员"
            2 -> "中级驾驶员"
            3 -> "高级驾驶员"
            else -> "学员"
        }
        ).setText(R.id.mTestScoreTv, item.score)
    }
}
