/*
 * Loads the items related to one item of a match and passes them to a RelevancyItemView.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.game.data.entity.RelevancyItem
import com.ixbetra.gofly.game.presenter.view.RelevancyItemView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class RelevancyItemPresenter @Inject constructor() : BasePresenter<RelevancyItemView>() {

    @Inject
    lateinit var gameService: GameService

    /**
     * 获取关联项目列表
     */
    fun getRelevancyItemList(matchId: String, itemId: String) {
        // No request is made when checkNetWork returns false.
        if (!checkNetWork())
            return
        gameService?.apply {
            // Uses executeWithLoading with the view; the call inside apply resolves to the
            // GameService method with the same name and parameters.
            executeWithLoading(
                getRelevancyItemList(matchId, itemId),
                mView,
                object : BaseObserver<List<RelevancyItem>>(mView) {
                    override fun onNext(t: List<RelevancyItem>) {
                        mView.onRelevancyItemResult(t)
                    }
                }, lifecycleProvider
            )
        }
    }

}
