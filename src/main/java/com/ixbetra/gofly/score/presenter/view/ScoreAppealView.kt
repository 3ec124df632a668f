/*
 * Callbacks for a view that both loads an appeal detail and receives a String result after
 * committing an appeal.
 */
package com.ixbetra.gofly.score.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.score.data.entity.AppealDetail

interface ScoreAppealView : BaseView {

    fun onGetAppealDetailResult(result: AppealDetail)

    fun onCommitAppealResult(result: String)

}
