/*
 * Callback that hands a screen the course material sets for a course as an unpaged list.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.training.data.entity.CourseSource

interface CourseSourceView : BaseView {
    /**
     * 获取课程资料
     */
    fun onCourseSourceResult(result: List<CourseSource>)
}
