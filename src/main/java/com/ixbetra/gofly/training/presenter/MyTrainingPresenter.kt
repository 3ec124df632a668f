/*
 * Loads the user's own course list and forwards it to MyTrainingView through onGetMyCourseResult.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.presenter.view.MyTrainingView
import com.ixbetra.gofly.training.service.TrainingService

import javax.inject.Inject

class MyTrainingPresenter @Inject constructor() : BasePresenter<MyTrainingView>() {
    @Inject
    lateinit var trainingService: TrainingService
    fun getMyCourseList() {
        // The brace-less if guards the whole call chain, so without network no request is made and
        // the view gets no callback.
        if (checkNetWork()) trainingService.getMyCourseList()
            .execute(object : BaseObserver<List<Training>>(mView) {
                override fun onNext(t: List<Training>) {
                    mView.onGetMyCourseResult(t)
                }
            }, lifecycleProvider)
    }
}
