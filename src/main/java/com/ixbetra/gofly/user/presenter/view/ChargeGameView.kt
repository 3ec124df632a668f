/*
 * Callback delivering the non-null list of ManagerMatch entries to a game screen.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.ManagerMatch

interface ChargeGameView : BaseView {
    fun onChargeGameResult(data: List<ManagerMatch>)
}
