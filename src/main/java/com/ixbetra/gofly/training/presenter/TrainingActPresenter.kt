/*
 * Requests one page of TrainingAct discount entries and passes the whole Page to TrainingActView.
 * When checkNetWork fails, no request is made and the view gets no callback.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.training.data.entity.TrainingAct
import com.ixbetra.gofly.training.presenter.view.TrainingActView
import com.ixbetra.gofly.training.service.TrainingService
import javax.inject.Inject

class TrainingActPresenter @Inject constructor():BasePresenter<TrainingActView>() {
    /**
     * This field is injected and declared lateinit, so calling getDiscountList before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var trainingService: TrainingService


    fun getDiscountList(pageNum:Int){
        if (!checkNetWork()) return
        trainingService.getDiscountList(pageNum).execute(object :BaseObserver<Page<List<TrainingAct>>>(getMView()){
            override fun onNext(t: Page<List<TrainingAct>>) {
                getMView().onGetDiscountResult(t)
            }
        },lifecycleProvider)
    }
}
