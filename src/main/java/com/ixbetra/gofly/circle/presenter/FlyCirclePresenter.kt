/*
 * Presenter behind a group list screen with three independent requests to CircleService: load the
 * group list, join a group by id, and fetch a friend unread count. Each returns early when
 * checkNetWork is false and otherwise runs via executeWithLoading with mView and
 * lifecycleProvider. The results go to matching FlyCircleView callbacks, and none of the calls
 * depends on another's state.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.data.entity.UnReadNumBean
import com.ixbetra.gofly.circle.presenter.view.FlyCircleView
import com.ixbetra.gofly.circle.service.CircleService

import javax.inject.Inject

class FlyCirclePresenter @Inject constructor() : BasePresenter<FlyCircleView>() {

    @Inject
    lateinit var circleService: CircleService

    /**
     * The full list goes to the view as received, with no paging or filtering here.
     */
    fun getGroupList() {
        if (!checkNetWork())
            return

        executeWithLoading(circleService.getGroupList(), mView,
            object : BaseObserver<List<Groups>>(mView) {
                override fun onNext(t: List<Groups>) {
                    mView.onGetGroupListResult(t)
                }
            }, lifecycleProvider)

    }

    fun joinGroup(groupId: String) {
        if (!checkNetWork())
            return

        executeWithLoading(circleService.joinGroup(groupId), mView, object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                // A false join result is dropped, so the view only gets the fixed success message
                // when the server returns true.
                if (t) {
                    mView.onJoinGroupResult("圈子加入成功")
                }
            }
        }, lifecycleProvider)
    }

    fun getFriendUnReadNum() {
        if (!checkNetWork())
            return

        // The UnReadNumBean is forwarded whole; this presenter does no counting itself.
        executeWithLoading(circleService.getFriendUnReadNum(), mView,
            object : BaseObserver<UnReadNumBean>(mView) {
                override fun onNext(t: UnReadNumBean) {
                    mView.onUnReadNumResult(t)
                }
            }, lifecycleProvider)
    }

}
