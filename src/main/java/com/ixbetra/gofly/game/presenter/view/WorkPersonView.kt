/*
 * Receives the page of GameWorker lists that WorkPersonPresenter loads for a role and match.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.game.data.entity.GameWorker

interface WorkPersonView : BaseView {
    fun onWorkPersonListResult(result: Page<List<GameWorker>>)
}
