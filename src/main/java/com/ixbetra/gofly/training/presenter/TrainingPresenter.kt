/*
 * Feeds the main training screen with banners, discount banners, a province map, sport types,
 * course lists, online courses and training agencies. Each is fetched from TrainingService and
 * forwarded to a matching TrainingView callback. The methods do not depend on one another, and
 * each returns early without a request or callback when checkNetWork fails. Most pass the result
 * through unchanged; getDiscountBannerList unwraps its Page first.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportTypeItem
import com.ixbetra.gofly.training.data.entity.OnlineCourse
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.data.entity.TrainingAct
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.presenter.view.TrainingView
import com.ixbetra.gofly.training.service.TrainingService
import javax.inject.Inject

class TrainingPresenter @Inject constructor() : BasePresenter<TrainingView>() {
    @Inject
    lateinit var trainingService: TrainingService

    fun getHeaderBannerList() {
        if (!checkNetWork()) return
        trainingService.getTrainingBanner().execute(object : BaseObserver<List<BannerBean>>(getMView()) {
            override fun onNext(t: List<BannerBean>) {
                getMView().onHeaderBannerListResult(t)
            }
        }, lifecycleProvider)
    }

    fun getDiscountBannerList() {
        if (!checkNetWork()) return
        // Only t.rows reaches the view, so the other fields of the discount Page are dropped here.
        trainingService.getDiscountBanner().execute(object : BaseObserver<Page<List<TrainingAct>>>(getMView()) {
            override fun onNext(t: Page<List<TrainingAct>>) {
                getMView().onDiscountBannerListResult(t.rows)
            }
        }, lifecycleProvider)
    }

    fun getProvList() {
        if (!checkNetWork()) return
        // The map's keys and lists are passed on as received; no sorting or filtering happens
        // here.
        trainingService.getProvList().execute(object : BaseObserver<Map<String, List<String>>>(getMView()) {
            override fun onNext(t: Map<String, List<String>>) {
                getMView().onProvListResult(t)
            }
        }, lifecycleProvider)
    }

    fun getSportTypeList() {
        if (!checkNetWork()) return
        trainingService.getSportTypeList().execute(object : BaseObserver<List<SportTypeItem>>(getMView()) {
            override fun onNext(t: List<SportTypeItem>) {
                getMView().onSportTypeListResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * All five filters go to getCourseList in the same order and unchanged. For example,
     * getCourseList(1, 0, 0, 0, "") forwards exactly those values, with no defaults applied here.
     */
    fun getCourseList(page: Int, sportItem: Int, sportType: Int, agency: Int, prov: String) {
        if (!checkNetWork()) return
        trainingService.getCourseList(page, sportItem, sportType, agency, prov).execute(object : BaseObserver<Page<List<Training>>>(getMView()) {
            override fun onNext(t: Page<List<Training>>) {
                getMView().onCourseListResult(t)
            }
        }, lifecycleProvider)
    }

    fun getOnlineCourseList(pageNum:Int) {
        if (!checkNetWork()) return
        // Same service call as OnlineCoursePresenter.getOnlineCourseList, but the result is
        // delivered to TrainingView.
        trainingService.getOnlineCourseList(pageNum).execute(object : BaseObserver<Page<List<OnlineCourse>>>(getMView()) {
            override fun onNext(t: Page<List<OnlineCourse>>) {
                getMView().onGetOnlineCourseResult(t)
            }
        }, lifecycleProvider)
    }
    fun getTrainingCompanyList() {
        if (!checkNetWork()) return
        // The service method is getTrainingAgencyList while the view callback is
        // onGetCompanyListResult; the list is passed through unchanged.
        trainingService.getTrainingAgencyList().execute(object : BaseObserver<List<TrainingAgency>>(getMView()) {
            override fun onNext(t: List<TrainingAgency>) {
                getMView().onGetCompanyListResult(t)
            }
        }, lifecycleProvider)
    }
}
