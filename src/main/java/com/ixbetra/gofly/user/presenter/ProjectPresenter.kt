/*
 * Fetches the Project list for a code from UserService with executeWithLoading and passes the list
 * to the view as received, so an empty list reaches onGetProjectResult like any other.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.data.entity.Project
import com.ixbetra.gofly.user.presenter.view.ProjectView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

class ProjectPresenter @Inject constructor() : BasePresenter<ProjectView>() {
    @Inject
    lateinit var userService: UserService

    /**
     * 获取我的项目
     *
     * @param code
     */
    fun getProjectList(code: String) {
        // With no network the method stops before the call, and the view gets no result.
        if (!checkNetWork()) {
            return
        }

        executeWithLoading(
            userService.getProjectList(code)
            , mView
            , object : BaseObserver<List<Project>>(mView) {
                override fun onNext(t: List<Project>) {
                    mView.onGetProjectResult(t)
                }

            }, lifecycleProvider
        )
    }
}
