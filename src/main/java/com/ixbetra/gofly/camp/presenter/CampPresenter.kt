/*
 * Fetches the camp screen's data from CampService (top news, banners, a filtered page of camps,
 * camp cities and sport types) and passes each result to its own callback on the attached
 * CampView. Every fetch method first calls checkNetWork() and returns without a request when it is
 * false. Otherwise it hands the service call, an observer built on mView, and lifecycleProvider to
 * execute. The methods share only the injected service and the view, so they can be called in any
 * order.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.camp.data.entity.Camp
import com.ixbetra.gofly.camp.data.entity.CampCity
import com.ixbetra.gofly.camp.presenter.view.CampView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 关于营地的接口Presenter
 * </pre>
 */
class CampPresenter @Inject constructor() : BasePresenter<CampView>() {

    /**
     * Set by injection after construction; because it is lateinit, calling any fetch method before
     * injection throws instead of sending a request.
     */
    @Inject
    lateinit var campService: CampService

    fun getTopNews() {
        if (!checkNetWork()) return

        // Only onNext is overridden, so error and completion handling is left to BaseObserver,
        // which receives mView.
        execute(campService.getTopNews(), object : BaseObserver<List<BannerBean>>(mView) {
            override fun onNext(result: List<BannerBean>) {
                mView.onGetTopNewsResult(result)
            }
        }, lifecycleProvider)
    }

    fun getBannerList() {
        if (!checkNetWork()) return

        execute(campService.getBannerList(), object : BaseObserver<List<BannerBean>>(mView) {
            override fun onNext(result: List<BannerBean>) {
                mView.onGetBannerListResult(result)
            }
        }, lifecycleProvider)
    }

    /**
     * The coordinates arrive as Double and are sent as strings through toString(), so lat 30.5
     * becomes "30.5". The other filters and page go to the service unchanged, and the whole Page
     * wrapper, not only its list, reaches onCampListResult.
     */
    fun getCampList(areaCode: String, companyName: String, vehicleTypes: String, orderBy: String, page: Int, lat: Double, lon: Double) {
        if (!checkNetWork()) return

        execute(campService.getCampList(areaCode, companyName, vehicleTypes, orderBy, page, lat.toString(), lon.toString()), object : BaseObserver<Page<List<Camp>>>(mView) {
            override fun onNext(result: Page<List<Camp>>) {
                mView.onCampListResult(result)
            }
        }, lifecycleProvider)
    }

    fun getCampCity() {
        if (!checkNetWork()) return

        execute(campService.getCampCity(), object : BaseObserver<List<CampCity>>(mView) {
            override fun onNext(result: List<CampCity>) {
                mView.onGetCampCityResult(result)
            }
        }, lifecycleProvider)
    }

    fun getSportType() {
        if (!checkNetWork()) return

        execute(campService.getSportType(), object : BaseObserver<List<SportType>>(mView) {
            override fun onNext(result: List<SportType>) {
                mView.onGetSportTypeResult(result)
            }
        }, lifecycleProvider)
    }
}
