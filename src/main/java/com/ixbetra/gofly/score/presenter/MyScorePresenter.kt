/*
 * Fetches a page of matches and forwards it to MyScoreView.onMyScoreListResult.
 */
package com.ixbetra.gofly.score.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.entity.SimpleGame
import com.ixbetra.gofly.score.presenter.view.MyScoreView
import com.ixbetra.gofly.score.service.ScoreService
import javax.inject.Inject

class MyScorePresenter @Inject constructor() : BasePresenter<MyScoreView>() {
    @Inject
    lateinit var scoreService: ScoreService
    /**
     * 比赛列表请求
     * @param page 页数
     * @param isHistory 是否历史
     */
    fun getMyScoreMatchList(page:Int, isHistory:Int) {
        if (!checkNetWork()) return

        // isHistory is forwarded as the service's status argument without conversion.
        execute(scoreService.getMyScoreMatchList(page, isHistory), object : BaseObserver<Page<List<SimpleGame>>>(mView) {

            override fun onNext(t: Page<List<SimpleGame>>) {
                mView.onMyScoreListResult(t)
            }

        }, lifecycleProvider)
    }

}
