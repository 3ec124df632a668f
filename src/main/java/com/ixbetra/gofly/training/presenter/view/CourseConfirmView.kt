/*
 * Callback that reports the String result of confirming a course enrolment to a screen.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface CourseConfirmView : BaseView {

    /***
     * 确认课程
     */
    fun onConfirmCourseResult(result: String)

}
