/*
 * Loads the current user's group list for MyGroupListView: once checkNetWork passes,
 * circleService.getGroups() runs through executeWithLoading and the list is forwarded unchanged.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.presenter.view.MyGroupListView
import com.ixbetra.gofly.circle.service.CircleService

import javax.inject.Inject

/**
 * @Description 我的群聊
 */
class MyGroupListPresenter @Inject constructor() : BasePresenter<MyGroupListView>() {


    @Inject
    lateinit var circleService: CircleService

    fun getMyGroupList() {
        // When the check fails the method returns before any request, so the view gets no result
        // callback at all.
        if (!checkNetWork()) return
        executeWithLoading(
            circleService.getGroups(),
            mView,
            object : BaseObserver<List<Groups>>(mView) {
                override fun onNext(t: List<Groups>) {
                    mView.onMyGroupListResult(t)
                }
            },
            lifecycleProvider
        )
    }

}
