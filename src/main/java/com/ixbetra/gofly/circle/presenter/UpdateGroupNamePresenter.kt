/*
 * Renames a group for UpdateGroupNameView by sending the new name through updateGroupInfo, the
 * same call GroupDetailPresenter uses for the portrait.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.circle.presenter.view.UpdateGroupNameView
import com.ixbetra.gofly.circle.service.CircleService

import javax.inject.Inject

/**
 * @Description 修改群名称
 */
class UpdateGroupNamePresenter @Inject constructor() : BasePresenter<UpdateGroupNameView>() {

    @Inject
    lateinit var circleService: CircleService

    /**
     * 修改群名称
     */
    fun updateGroupName(groupId: String, name: String) {
        if (!checkNetWork()) return
        executeWithLoading(
            circleService.updateGroupInfo(groupId, name, null),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        // Only a true reply triggers this callback, which carries no message.
                        mView.onUpdateGroupNameResult()
                    }
                }
            },
            lifecycleProvider
        )
    }
}
