/*
 * Loads a user's items for a match and cancels a sign-up, routing GameService results to a
 * MyItemView, the same view type MyGameItemDetailPresenter uses. Neither method issues a request
 * when checkNetWork returns false.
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

class MyItemPresenter @Inject constructor() : BasePresenter<MyItemView>() {

    @Inject
    lateinit var gameService: GameService
    /**
     * 获取赛事项目列表
     */
    fun getMyGameItems(matchId: Long) {
        if (!checkNetWork())
            return
        gameService?.apply {
            // Calls the three-argument service method with false and an empty matchItemId; this
            // presenter's one-argument method cannot match that call, so it is not recursion.
            execute(
                getMyGameItems(matchId, false, ""),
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
        gameService?.apply {
            executeWithLoading(
                cancelGameItem(id),
                mView,
                object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        // Only a true result triggers onCancelGameItemResult with the fixed
                        // success text; false leaves the view without a callback.
                        if(t){
                            mView.onCancelGameItemResult("取消成功")
                        }
                    }
                }, lifecycleProvider
            )
        }
    }
}
