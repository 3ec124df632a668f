/*
 * Loads the details of one apply request by id and approves it, forwarding each service result to
 * a UserApplyView. Both calls are skipped when checkNetWork returns false, and both subscriptions
 * are bound to lifecycleProvider.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.circle.data.entity.ApplyUserInfo
import com.ixbetra.gofly.circle.presenter.view.UserApplyView
import com.ixbetra.gofly.circle.service.CircleService
import javax.inject.Inject

class UserApplyPresenter @Inject constructor() : BasePresenter<UserApplyView>() {
    /**
     * Set by field injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var circleService: CircleService

    fun getApplyUserInfo(id: String) {
        if (!checkNetWork()) {
            return
        }
        circleService.getApplyUserInfo(id)
            .execute(object : BaseObserver<ApplyUserInfo>(mView) {
                override fun onNext(result: ApplyUserInfo) {
                    mView.onGetApplyUserInfoResult(result)
                }
            }, lifecycleProvider)
    }

    fun passUser(id: String) {
        if (!checkNetWork()) {
            return
        }
        circleService.passUser(id)
            .execute(object : BaseObserver<Boolean>(mView) {
                // Only a true result reaches the view, carrying a fixed message string; false is
                // dropped here without any callback.
                override fun onNext(result: Boolean) {
                    if (result) {
                        mView.onPassUserResult("已通过")
                    }
                }
            }, lifecycleProvider)
    }
}
