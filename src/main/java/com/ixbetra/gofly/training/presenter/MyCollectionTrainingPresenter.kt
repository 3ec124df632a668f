/*
 * Loads the trainings the user has collected and forwards the list to MyCollectionTrainingView
 * through onMyCollectionTrainingListResult, skipping the request when checkNetWork returns false.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.presenter.view.MyCollectionTrainingView
import com.ixbetra.gofly.training.service.TrainingService

import javax.inject.Inject

class MyCollectionTrainingPresenter @Inject constructor() :
    BasePresenter<MyCollectionTrainingView>() {
    @Inject
    lateinit var trainingService: TrainingService

    fun getMyCollectionTrainingList() {
        if (checkNetWork()) {
            trainingService.getMyCollectionTrainingList()
                .execute(object : BaseObserver<List<Training>>(mView) {
                    // The list is handed over as received, with no filtering or empty check, so an
                    // empty list reaches the view too.
                    override fun onNext(t: List<Training>) {
                        mView.onMyCollectionTrainingListResult(t)
                    }
                }, lifecycleProvider)
        }
    }
}
