/*
 * Callback that hands a screen the unit files of one course material set as a list.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.training.data.entity.CourseUnit

interface CourseSourceDetailView : BaseView {
    /**
     * 获取课程资料详情
     */
    fun onCourseSourceDetailResult(result: List<CourseUnit>)
}
