/*
 * Submits a course confirmation through trainingService and notifies CourseConfirmView only on
 * success.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.training.presenter.view.CourseConfirmView
import com.ixbetra.gofly.training.service.TrainingService

import javax.inject.Inject

class CourseConfirmPresenter @Inject constructor() : BasePresenter<CourseConfirmView>() {
    @Inject
    lateinit var trainingService: TrainingService

    /**
     * Sends courseId and name as given; the view gets the fixed success message only when the
     * service emits true, and a false result produces no callback.
     */
    fun confirmCourse(courseId: String, name: String) {
        if (checkNetWork()) {
            trainingService.confirmCourse(courseId, name)
                .execute(object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        if (t) mView.onConfirmCourseResult("提交成功!")
                    }
                }, lifecycleProvider)
        }
    }
}
