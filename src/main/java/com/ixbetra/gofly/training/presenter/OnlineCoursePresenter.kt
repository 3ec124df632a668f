/*
 * Fetches paged OnlineCourse lists from two TrainingService endpoints and forwards each Page
 * unchanged to OnlineCourseView. Both methods report through the same view callback, so the
 * callback alone does not show which list arrived; callers must keep track of which method they
 * invoked.
 */
package com.ixbetra.gofly.training.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.training.data.entity.OnlineCourse
import com.ixbetra.gofly.training.presenter.view.OnlineCourseView
import com.ixbetra.gofly.training.service.TrainingService
import javax.inject.Inject

class OnlineCoursePresenter @Inject constructor():BasePresenter<OnlineCourseView>(){
    @Inject
    lateinit var trainingService: TrainingService


    fun getOnlineCourseList(page: Int) {
        if (!checkNetWork()) return
        trainingService.getOnlineCourseList(page).execute(object : BaseObserver<Page<List<OnlineCourse>>>(getMView()) {
            override fun onNext(t: Page<List<OnlineCourse>>) {
                getMView().onGetOnlineCourseResult(t)
            }
        },lifecycleProvider)
    }

    /**
     * The page number is passed straight through. As in getOnlineCourseList, nothing happens when
     * checkNetWork returns false.
     */
    fun getFlyVideoList(page: Int) {
        if (!checkNetWork()) return
        trainingService.getFlyVideoList(page).execute(object : BaseObserver<Page<List<OnlineCourse>>>(getMView()) {
            override fun onNext(t: Page<List<OnlineCourse>>) {
                getMView().onGetOnlineCourseResult(t)
            }
        },lifecycleProvider)
    }
}
