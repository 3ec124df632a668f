/*
 * Callback for a view that receives one page of SimpleGame items for a score item list.
 */
package com.ixbetra.gofly.score.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.entity.SimpleGame

interface MyScoreItemView : BaseView {

    fun onMyScoreItemListResult(result: Page<List<SimpleGame>>)

}
