/*
 * Receives a list of RelevancyItem entries as its single callback.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.game.data.entity.RelevancyItem

/**
 * 本场对应的赛项
 */
interface RelevancyItemView : BaseView {
    fun onRelevancyItemResult(result: List<RelevancyItem>)
}
