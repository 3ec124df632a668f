/*
 * Callback for a view that receives one page of SimpleGame entries for a score list.
 */
package com.ixbetra.gofly.score.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.entity.SimpleGame

interface MyScoreView : BaseView {

    fun onMyScoreListResult(result: Page<List<SimpleGame>>)

}
