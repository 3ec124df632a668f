/*
 * Asks CampService for the camps near a latitude/longitude pair given as strings and passes the
 * list to CampMapView, provided checkNetWork allows the call.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.Camp
import com.ixbetra.gofly.camp.presenter.view.CampMapView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 地图上的营地Presenter
 * </pre>
 */
class CampMapPresenter @Inject constructor() : BasePresenter<CampMapView>() {

    @Inject
    lateinit var campService: CampService

    /**
     * 获取定位附近的营地
     */
    fun getMapCampList(lat: String, lon: String) {
        if (!checkNetWork()) return

        // Plain execute is used with no loading variant, and the list is forwarded unfiltered,
        // including when it is empty.
        execute(campService.getMapCampList(lat, lon), object : BaseObserver<List<Camp>>(mView) {
            override fun onNext(result: List<Camp>) {
                mView.onMapCampListResult(result)
            }
        }, lifecycleProvider)
    }
}
