/*
 * Loads the full training-agency list for AgencyListView. When checkNetWork returns true, it
 * subscribes to trainingService's list request and passes each emitted list straight to
 * onGetCompanyListResult.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.presenter.view.AgencyListView
import com.ixbetra.gofly.training.service.TrainingService

import javax.inject.Inject

class AgencyListPresenter @Inject constructor() : BasePresenter<AgencyListView>() {
    @Inject
    lateinit var trainingService: TrainingService

    /**
     * Takes no paging or filter arguments; with no network nothing is requested and the view gets
     * no callback.
     */
    fun getTrainingCompanyList() {
        if (checkNetWork()) {
            trainingService.getTrainingAgencyList()
                .execute(object : BaseObserver<List<TrainingAgency>>(mView) {
                    override fun onNext(t: List<TrainingAgency>) {
                        mView.onGetCompanyListResult(t)
                    }
                }, lifecycleProvider)
        }
    }
}
