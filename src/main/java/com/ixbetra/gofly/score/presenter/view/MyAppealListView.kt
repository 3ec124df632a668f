/*
 * Callback for a view that receives one page of appeals, as a Page wrapping a list.
 */
package com.ixbetra.gofly.score.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.entity.Appeal

interface MyAppealListView : BaseView {

    fun onAppealListResult(result: Page<List<Appeal>>)
}
