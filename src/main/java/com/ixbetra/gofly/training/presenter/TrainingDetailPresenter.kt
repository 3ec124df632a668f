/*
 * Drives a course detail screen: it loads the detail, checks whether the course is collected, and
 * collects or uncollects it, reporting each outcome to TrainingDetailView. Collection calls pair
 * the fixed type string "TRAINING" with the course id. Every method returns early when
 * checkNetWork fails.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.gofly.training.data.entity.TrainingDetail
import com.ixbetra.gofly.training.presenter.view.TrainingDetailView
import com.ixbetra.gofly.training.service.TrainingService
import javax.inject.Inject

class TrainingDetailPresenter @Inject constructor():BasePresenter<TrainingDetailView>() {
    @Inject
    lateinit var trainingService: TrainingService


    fun getCourseDetail(courseId:String){
        if (!checkNetWork()) return
        // Uses executeWithLoading, which also receives the view, unlike the collection-status
        // check below.
        trainingService.getCourseDetail(courseId).executeWithLoading(getMView(),object:BaseObserver<TrainingDetail>(getMView()){
            override fun onNext(t: TrainingDetail) {
                getMView().onCourseDetailResult(t)
            }
        },lifecycleProvider)
    }
    fun getCollectionDetail(courseId: String) {
        if (!checkNetWork()) return
        trainingService.getCollectionDetail("TRAINING", courseId)
            .execute(object : BaseObserver<BaseResp<CollectionDetail?>>(getMView()) {
                override fun onNext(t: BaseResp<CollectionDetail?>) {
                    // Any status other than "success" goes to onError, with an empty string when
                    // message is null. On success the view only learns whether data is non-null;
                    // for example, null data reports false.
                    if (t.status != "success") {
                        getMView().onError(t.message?:"")
                    } else {
                        getMView().onCollectionDetailResult(t.data != null)
                    }
                }
            }, lifecycleProvider)
    }

    fun collect(id: String, isCollect: Boolean) {
        if (!checkNetWork()) return
        val observable = if (isCollect) {
            trainingService.collection("TRAINING", id)
        } else {
            trainingService.cancelCollection("TRAINING", id)
        }
        observable.executeWithLoading(getMView(), object : BaseObserver<Boolean>(getMView()) {
            override fun onNext(t: Boolean) {
                // A false result from either the collect or the cancel call produces no callback
                // at all.
                if (t) {
                    getMView().onCollectResult()
                }
            }
        }, lifecycleProvider)
    }
}
