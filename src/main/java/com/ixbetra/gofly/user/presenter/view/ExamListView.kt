/*
 * View contract whose only callback hands over a non-null Page wrapping the exam list.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.user.data.entity.Exam

/**
 * Delivers one page of exams.
 */
interface ExamListView : BaseView {
    fun onGetExamListResult(data: Page<List<Exam>>)
}
