/*
 * Callback through which the view receives the YearCheckStudent list from a query.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.YearCheckStudent

interface YearCheckStudentView : BaseView {
    fun onYearCheckStudentResult(result: List<YearCheckStudent>)
}
