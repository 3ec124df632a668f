/*
 * Requests one page of exams for an ExamListView. The page number goes unchanged to
 * userService.myExamList, and the emitted Page wrapper is forwarded whole to onGetExamListResult.
 * Without network nothing is requested.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.user.data.entity.Exam
import com.ixbetra.gofly.user.presenter.view.ExamListView
import com.ixbetra.gofly.user.service.UserService
import javax.inject.Inject

class ExamListPresenter @Inject constructor() : BasePresenter<ExamListView>() {
    @Inject
    lateinit var userService: UserService

    fun getExamList(page: Int) {
        if (!checkNetWork()) {
            return
        }
        // Uses execute rather than executeWithLoading, so no loading call is made for this
        // request. Errors fall to BaseObserver's own onError.
        userService.myExamList(page).execute(object :
            BaseObserver<Page<List<Exam>>>(mView) {
            override fun onNext(t: Page<List<Exam>>) {
                mView.onGetExamListResult(t)
            }
        }, lifecycleProvider)
    }
}
