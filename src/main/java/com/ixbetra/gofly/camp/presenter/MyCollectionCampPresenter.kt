/*
 * Requests the collected camp list for a position and passes the resulting Camp list unchanged to
 * MyCollectionCampView. It skips the request when checkNetWork() is false.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.Camp
import com.ixbetra.gofly.camp.presenter.view.MyCollectionCampView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 我的营地收藏列表 presenter
 * </pre>
 */
class MyCollectionCampPresenter @Inject constructor() : BasePresenter<MyCollectionCampView>() {
    @Inject
    lateinit var campService: CampService

    /**
     * The coordinates already come in as strings and are passed through as given, unlike
     * CampPresenter.getCampList, which converts Doubles.
     */
    fun getMyCollectionCampList(lat: String, lon: String) {
        if (!checkNetWork()) return

        execute(campService.getMyCollectionCampList(lat, lon), object : BaseObserver<List<Camp>>(mView) {
            override fun onNext(result: List<Camp>) {
                mView.onMyCollectionCampListResult(result)
            }
        }, lifecycleProvider)
    }

}
