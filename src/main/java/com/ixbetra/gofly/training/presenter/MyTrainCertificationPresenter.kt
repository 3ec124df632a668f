/*
 * Fetches the user's training certifications and hands the list to MyTrainCertificationView via
 * onGetMyTrainCertificationList; nothing is requested when checkNetWork returns false.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.training.data.entity.MyTrainCertification
import com.ixbetra.gofly.training.presenter.view.MyTrainCertificationView
import com.ixbetra.gofly.training.service.TrainingService

import javax.inject.Inject

class MyTrainCertificationPresenter @Inject constructor() :
    BasePresenter<MyTrainCertificationView>() {
    @Inject
    lateinit var trainingService: TrainingService

    /**
     * The field-injected trainingService must be set before this runs, otherwise Kotlin throws
     * UninitializedPropertyAccessException on the lateinit access.
     */
    fun getMyTrainCertificationList() {
        if (checkNetWork()) {
            trainingService.getMyTrainCertificationList()
                .execute(object : BaseObserver<List<MyTrainCertification>>(mView) {
                    override fun onNext(t: List<MyTrainCertification>) {
                        mView.onGetMyTrainCertificationList(t)
                    }
                }, lifecycleProvider)
        }
    }
}
