/*
 * Loads the training agencies the user has collected and passes the list unchanged to
 * MyCollectionTrainingAgencyView. The request runs only when checkNetWork returns true, and
 * trainingService must already be injected.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.presenter.view.MyCollectionTrainingAgencyView
import com.ixbetra.gofly.training.service.TrainingService

import javax.inject.Inject

class MyCollectionTrainingAgencyPresenter @Inject constructor() :
    BasePresenter<MyCollectionTrainingAgencyView>() {
    @Inject
    lateinit var trainingService: TrainingService

    /**
     * No arguments are sent, so which agencies are listed is decided on the service side.
     */
    fun getMyCollectionTrainingAgencyList() {
        if (checkNetWork()) {
            trainingService.getMyCollectionTrainingAgencyList()
                .execute(object : BaseObserver<List<TrainingAgency>>(mView) {
                    override fun onNext(t: List<TrainingAgency>) {
                        mView.onMyCollectionTrainingAgencyListResult(t)
                    }
                }, lifecycleProvider)
        }
    }
}
