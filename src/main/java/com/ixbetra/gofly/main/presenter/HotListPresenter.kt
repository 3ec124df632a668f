/*
 * Fetches one page of hot activities through HomeService, skipping the request when checkNetWork()
 * reports false. It passes the whole Page, not only its rows, to HotListView.
 */
package com.ixbetra.gofly.main.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.main.data.entity.HotAct
import com.ixbetra.gofly.main.presenter.view.HotListView
import com.ixbetra.gofly.main.service.HomeService

import javax.inject.Inject

class HotListPresenter @Inject constructor() : BasePresenter<HotListView>() {

    @Inject
    lateinit var homeService: HomeService

    /**
     * pageNum is forwarded to the service unchanged; this method does no range checking on it.
     */
    fun getHotList(pageNum:Int) {
        if (!checkNetWork()) return
        homeService.getHotList(pageNum).execute(object :BaseObserver<Page<List<HotAct>>>(mView){
            override fun onNext(t: Page<List<HotAct>>) {
                mView.onHotListResult(t)
            }
        },lifecycleProvider)
    }

}
