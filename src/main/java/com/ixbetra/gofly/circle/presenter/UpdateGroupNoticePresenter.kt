/*
 * Saves a group's notice text for UpdateGroupNoticeView: once checkNetWork passes, content goes to
 * circleService.updateGroupNotice unchanged.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.circle.presenter.view.UpdateGroupNoticeView
import com.ixbetra.gofly.circle.service.CircleService

import javax.inject.Inject

/**
 * @Description 修改群公告
 */
class UpdateGroupNoticePresenter @Inject constructor() : BasePresenter<UpdateGroupNoticeView>() {

    @Inject
    lateinit var circleService: CircleService

    /**
     * 修改群公告
     */
    fun updateGroupNotice(groupId: String, content: String) {
        if (!checkNetWork()) return
        executeWithLoading(
            circleService.updateGroupNotice(groupId, content),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        // Called only when the server returns true; a false reply produces no
                        // callback, and the callback itself carries no message.
                        mView.onUpdateGroupNoticeResult()
                    }
                }
            },
            lifecycleProvider
        )
    }
}
