/*
 * Loads a list of TrainingSource items from TrainingService and hands it unchanged to
 * MyTrainingSourceView. When checkNetWork returns false, no request is made and the view gets no
 * callback.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.training.data.entity.TrainingSource
import com.ixbetra.gofly.training.presenter.view.MyTrainingSourceView
import com.ixbetra.gofly.training.service.TrainingService
import javax.inject.Inject

class MyTrainingSourcePresenter @Inject constructor():BasePresenter<MyTrainingSourceView>() {
    @Inject
    lateinit var trainingService: TrainingService


    fun getMyTrainingSourceList(){
        if (!checkNetWork()) return
        // The observer is built with the view, and the call is tied to lifecycleProvider. Only
        // onNext is overridden, so every other outcome is left to BaseObserver.
        trainingService.getMyTrainingSource().execute(object :BaseObserver<List<TrainingSource>>(getMView()){
            override fun onNext(t: List<TrainingSource>) {
                getMView().onMyTrainingSourceResult(t)
            }
        },lifecycleProvider)
    }
}
