/*
 * Callback through which the view receives the fetched YearCheckManager list, which may be empty.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.YearCheckManager

interface YearCheckManagerView : BaseView {
    fun onYearCheckManagerListResult(result: List<YearCheckManager>)
}
