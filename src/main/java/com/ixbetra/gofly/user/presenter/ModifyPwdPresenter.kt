/*
 * Sends an old and a new password to UserService.updatePwd and, on a true reply, hands the view a
 * success message; a false reply leaves the view uncalled.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.presenter.view.ModifyPwdView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

class ModifyPwdPresenter @Inject constructor() : BasePresenter<ModifyPwdView>() {
    @Inject
    lateinit var userService: UserService

    /**
     * 修改密码
     *
     * @param oldPassword
     * @param password
     */
    fun updatePwd(oldPassword: String, password: String) {
        if (!checkNetWork()) {
            return
        }

        // Unlike execute, this call also takes mView as an argument of its own, next to the
        // observer and lifecycleProvider.
        executeWithLoading(
            userService.updatePwd(oldPassword, password)
            , mView
            , object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onUpdatePwdResult("修改成功")
                    }
                }

            }, lifecycleProvider
        )
    }
}
