/*
 * Fetches a page of items for one match and hands the Page to
 * MyScoreItemView.onMyScoreItemListResult.
 */
package com.ixbetra.gofly.score.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.entity.SimpleGame
import com.ixbetra.gofly.score.presenter.view.MyScoreItemView
import com.ixbetra.gofly.score.service.ScoreService
import javax.inject.Inject

class MyScoreItemPresenter @Inject constructor() : BasePresenter<MyScoreItemView>() {
    @Inject
    lateinit var scoreService: ScoreService
    /**
     * 比赛项目列表请求
     * @param page 页数
     * @param matchId 比赛id
     * @param status 是否历史
     */
    fun getMyScoreItem(page:Int,matchId:Long,status:Int) {
        // When checkNetWork reports false, the method returns with no request and no view
        // callback.
        if (!checkNetWork()) return

        // matchId is a Long here, but the service takes a String, so it is converted with
        // toString; for example, 1024L becomes "1024". status is passed unchanged.
        execute(scoreService.getMyScoreItem(page,matchId.toString(),status), object : BaseObserver<Page<List<SimpleGame>>>(mView) {

            override fun onNext(t: Page<List<SimpleGame>>) {
                mView.onMyScoreItemListResult(t)
            }

        }, lifecycleProvider)
    }

}
