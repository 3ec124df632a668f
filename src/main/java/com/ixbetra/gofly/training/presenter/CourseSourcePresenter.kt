/*
 * Fetches course sources for CourseSourceView either by course id or by training id. Both methods
 * run only when checkNetWork returns true and send the resulting list to the single
 * onCourseSourceResult callback. The two requests differ only in which service method receives the
 * id.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.training.data.entity.CourseSource
import com.ixbetra.gofly.training.presenter.view.CourseSourceView
import com.ixbetra.gofly.training.service.TrainingService

import javax.inject.Inject

class CourseSourcePresenter @Inject constructor() : BasePresenter<CourseSourceView>() {
    @Inject
    lateinit var trainingService: TrainingService

    /**
     * 课程id
     * @param id
     */
    fun getCourseSourceByCourseId(id: String) {
        if (checkNetWork()) {
            trainingService.getCourseSourceById(id)
                .execute(object : BaseObserver<List<CourseSource>>(mView) {
                    override fun onNext(t: List<CourseSource>) {
                        mView.onCourseSourceResult(t)
                    }
                }, lifecycleProvider)
        }
    }

    /**
     * Uses getCourseSourceByTrainId, so id here is a training id, not the course id taken by
     * getCourseSourceByCourseId.
     */
    fun getCourseSourceByTrainingId(id: String) {
        if (checkNetWork()) {
            trainingService.getCourseSourceByTrainId(id)
                .execute(object : BaseObserver<List<CourseSource>>(mView) {
                    override fun onNext(t: List<CourseSource>) {
                        mView.onCourseSourceResult(t)
                    }
                }, lifecycleProvider)
        }
    }
}
