/*
 * Callback for a view that receives one loaded appeal detail.
 */
package com.ixbetra.gofly.score.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.score.data.entity.AppealDetail

interface MyAppealDetailView : BaseView {

    fun onAppealDetailResult(result: AppealDetail)

}
