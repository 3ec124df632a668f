/*
 * Loads the signed-up items for one match item and cancels a sign-up, handing GameService results
 * to a MyItemView. Each method first calls checkNetWork and, when that returns false, issues no
 * request, so the view gets no callback from it.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.game.data.entity.MyGameItem
import com.ixbetra.gofly.game.presenter.view.MyItemView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class MyGameItemDetailPresenter @Inject constructor() : BasePresenter<MyItemView>() {

    @Inject
    lateinit var gameService: GameService
    /**
     * 获取赛事项目详情列表
     */
    fun getMyGameItemDetail(matchId: Long, matchItemId: String) {
        if (!checkNetWork())
            return
        gameService?.apply {
            // Passes true and the given matchItemId, where MyItemPresenter passes false and an
            // empty string.
            execute(
                getMyGameItems(matchId, true, matchItemId),
                object : BaseObserver<List<MyGameItem>>(mView) {
                    override fun onNext(t: List<MyGameItem>) {
                        mView.onGetMyGameItemListResult(t)
                    }
                }, lifecycleProvider
            )
        }
    }

    /**
     * 取消报名
     */
    fun cancelGameItem(id: String) {
        if (!checkNetWork())
            return
        // Inside apply the GameService receiver is innermost, so cancelGameItem(id) below reaches
        // the service method rather than this presenter method.
        gameService?.apply {
            executeWithLoading(
                cancelGameItem(id),
                mView,
                object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        // A false result reaches onNext but produces no view callback.
                        if(t){
                            mView.onCancelGameItemResult("取消成功")
                        }
                    }
                }, lifecycleProvider
            )
        }
    }
}
