/*
 * Loads the home screen's sections through the injected HomeService and hands each result to the
 * attached HomeView. Most methods return early when checkNetWork() reports false. They then
 * subscribe a BaseObserver through the execute extension, passing the presenter's
 * lifecycleProvider. Sections can be loaded one at a time. Alternatively, loadAllData zips the
 * game, training, circle and camp requests so the view receives all four together, followed by
 * onGetAllResult.
 */
package com.ixbetra.gofly.main.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.main.data.entity.AllResult
import com.ixbetra.gofly.main.data.entity.HomeCamp
import com.ixbetra.gofly.main.data.entity.HomeCircle
import com.ixbetra.gofly.main.data.entity.HomeGame
import com.ixbetra.gofly.main.data.entity.HomeTraining
import com.ixbetra.gofly.main.presenter.view.HomeView
import com.ixbetra.gofly.main.service.HomeService

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

import javax.inject.Inject

class HomePresenter @Inject constructor() : BasePresenter<HomeView>() {


    /**
     * Dagger sets this by field injection after the constructor runs. Because the property is
     * lateinit, calling any loader before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homeService: HomeService


    fun getTopNews() {
        if (!checkNetWork()) return

        //同时调取联赛公告和资讯的接口，合并结果
        val noticeTopNewsObservable = homeService.getNoticeTopNews()
        val newsTopNewsObservable = homeService.getNewsTopNews()
        // zipWith waits for both requests and emits once per pair, with notices placed before
        // news: 2 notices and 3 news items give one list of 5. An error in either request fails
        // the combined stream, so no partial list reaches the view.
        val zipObservable = noticeTopNewsObservable.zipWith(newsTopNewsObservable, BiFunction<List<BannerBean>, List<BannerBean>, List<BannerBean>> { t1, t2 -> t1 + t2 })

        zipObservable.execute(object : BaseObserver<List<BannerBean>>(mView) {
            override fun onNext(t: List<BannerBean>) {
                mView.onGetTopNewsResult(t)
            }
        }, lifecycleProvider)

    }

    fun getBannerList() {
        if (!checkNetWork()) return

        homeService.getBannerList().execute(object : BaseObserver<List<BannerBean>>(mView) {
            override fun onNext(t: List<BannerBean>) {
                mView.onGetBannerListResult(t)
            }
        }, lifecycleProvider)

    }

    fun getAD() {
        homeService.getAD().execute(object : BaseObserver<List<BannerBean>>(mView) {
            override fun onNext(t: List<BannerBean>) {
                mView.onGetAD(t)
            }
        }, lifecycleProvider)
    }

    fun getHomeGameList() {

        if (!checkNetWork()) return

        homeService.getHomeGameList().execute(object : BaseObserver<Page<List<HomeGame>>>(mView) {
            override fun onNext(t: Page<List<HomeGame>>) {
                // Only the page's rows are passed on; the rest of the Page wrapper is dropped
                // here.
                mView.onGetHomeGameListResult(t.rows)
            }
        }, lifecycleProvider)

    }

    fun getHomeTrainingList() {

        if (!checkNetWork()) return

        homeService.getHomeTrainingList().execute(object : BaseObserver<Page<List<HomeTraining>>>(mView) {
            override fun onNext(t: Page<List<HomeTraining>>) {
                mView.onGetHomeTrainingListGameResult(t.rows)
            }
        }, lifecycleProvider)

    }

    fun getHomeCircleList() {

        if (!checkNetWork()) return

        homeService.getHomeCircleList().execute(object : BaseObserver<List<HomeCircle>>(mView) {
            override fun onNext(t: List<HomeCircle>) {
                // The view gets at most three circles: 5 circles become the first 3, while 2
                // circles stay as they are. subList returns a view backed by t rather than a copy.
                val data = if (t.size > 3) {
                    t.subList(0, 3)
                } else {
                    t
                }
                mView.onGetHomeCircleListResult(data)
            }
        }, lifecycleProvider)

    }

    fun getHomeCampList() {

        if (!checkNetWork()) return

        homeService.getHomeCampList().execute(object : BaseObserver<List<HomeCamp>>(mView) {
            override fun onNext(t: List<HomeCamp>) {
                mView.onGetHomeCampListResult(t)
            }
        }, lifecycleProvider)

    }

    fun loadAllData() {
        val gameListObservable = homeService.getHomeGameList()
        val trainingListObservable = homeService.getHomeTrainingList()
        val circleListObservable = homeService.getHomeCircleList()
        val campListObservable = homeService.getHomeCampList()

        // Observable.zip emits only after all four requests have produced a value, so every
        // section is updated at once. If any one request errors, none of the four sections is
        // delivered.
        val zipObservable: Observable<AllResult> = Observable.zip(gameListObservable, trainingListObservable, circleListObservable, campListObservable,
                io.reactivex.rxjava3.functions.Function4<Page<List<HomeGame>>, Page<List<HomeTraining>>, List<HomeCircle>, List<HomeCamp>, AllResult> { p1, p2, p3, p4 ->
                    AllResult(p1.rows, p2.rows, p3, p4)
                })


        zipObservable.execute(object : BaseObserver<AllResult>(mView) {
            override fun onNext(t: AllResult) {
                mView.onGetHomeGameListResult(t.games)
                mView.onGetHomeTrainingListGameResult(t.trainings)
                // This applies the same three-item cap as getHomeCircleList, here through take(3),
                // which also handles fewer than three circles.
                mView.onGetHomeCircleListResult(t.circles.take(3))
                mView.onGetHomeCampListResult(t.camps)
                // This is called last, so the view can rely on all four section callbacks having
                // already run.
                mView.onGetAllResult()
            }
        }, lifecycleProvider)

    }


    fun joinGroup(groupId: String) {
        if (!checkNetWork()) return
        homeService.joinGroup(groupId).executeWithLoading(mView, object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                // A false result from the server leads to no view callback at all.
                if (t) {
                    mView.onJoinGroupResult("圈子加入成功")
                }
            }
        }, lifecycleProvider)

    }

}
