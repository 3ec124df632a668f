/*
 * Callback contract for a screen that lists online course videos.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.training.data.entity.OnlineCourse

interface OnlineCourseView : BaseView {
    /**
     * Receives one Page per request, matching the paged getOnlineCourseList and getFlyVideoList.
     */
    fun onGetOnlineCourseResult(result: Page<List<OnlineCourse>>)
}
