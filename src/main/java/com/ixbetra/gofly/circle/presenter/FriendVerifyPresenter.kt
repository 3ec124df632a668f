/*
 * Presenter that sends a friend request with a note through CircleService.addFriend and reports
 * success to its FriendVerifyView. It returns early when checkNetWork is false.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.circle.presenter.view.FriendVerifyView
import com.ixbetra.gofly.circle.service.CircleService

import javax.inject.Inject

class FriendVerifyPresenter @Inject constructor() : BasePresenter<FriendVerifyView>() {

    @Inject
    lateinit var circleService: CircleService

    fun addFriend(toUserId: String, applyNote: String) {
        if (!checkNetWork())
            return

        executeWithLoading(
            circleService.addFriend(toUserId, applyNote),
            mView, object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // Only a true result reaches the view, as a fixed message; false gives no
                    // callback.
                    if (t) {
                        mView.onAddFriendResult("申请成功")
                    }
                }
            }, lifecycleProvider
        )
    }

}
