/*
 * Loads the units of a course source for CourseSourceDetailView in one of two ways: by source id
 * alone, or together with a training id. Both paths check the network first and deliver the list
 * to the same onCourseSourceDetailResult callback, so the view cannot tell which request produced
 * it.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.training.data.entity.CourseUnit
import com.ixbetra.gofly.training.presenter.view.CourseSourceDetailView
import com.ixbetra.gofly.training.service.TrainingService

import javax.inject.Inject

class CourseSourceDetailPresenter @Inject constructor() :
    BasePresenter<CourseSourceDetailView>() {
    @Inject
    lateinit var trainingService: TrainingService

    fun getCourseSourceDetail(id: String) {
        if (checkNetWork()) {
            trainingService.getCourseSourceDetail(id)
                .execute(object : BaseObserver<List<CourseUnit>>(mView) {
                    override fun onNext(t: List<CourseUnit>) {
                        mView.onCourseSourceDetailResult(t)
                    }
                }, lifecycleProvider)
        }
    }

    /**
     * Same flow as getCourseSourceDetail, with trainId added to the service call; the result goes
     * to the same view callback.
     */
    fun getCourseSourceDetailWithTrainId(
        id: String,
        trainId: String
    ) {
        if (checkNetWork()) {
            trainingService.getCourseSourceDetailWithTrainId(id, trainId)
                .execute(object : BaseObserver<List<CourseUnit>>(mView) {
                    override fun onNext(t: List<CourseUnit>) {
                        mView.onCourseSourceDetailResult(t)
                    }
                }, lifecycleProvider)
        }
    }
}
