/*
 * Sends a request to change the nickname of the given userId inside one group. The view is told
 * only when the service answers true. The service is field-injected, so injection must happen
 * before the method runs.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.circle.presenter.view.UpdateMyGroupNickNameView
import com.ixbetra.gofly.circle.service.CircleService
import javax.inject.Inject

class UpdateMyGroupNickNamePresenter @Inject constructor() : BasePresenter<UpdateMyGroupNickNameView>() {
    @Inject
    lateinit var circleService: CircleService

    /**
     * Returns without any request when checkNetWork reports false. A false result from the service
     * produces no view callback at all.
     */
    fun updateMyGroupNickName(groupId: String, userId: Long, name: String) {
        if (!checkNetWork()) {
            return
        }
        circleService.updateGroupNickname(groupId, userId, name)
            .executeWithLoading(mView, object : BaseObserver<Boolean>(mView) {
                override fun onNext(result: Boolean) {
                    if (result) {
                        mView.onUpdateMyGroupNickNameResult()
                    }
                }

            }, lifecycleProvider)
    }
}
