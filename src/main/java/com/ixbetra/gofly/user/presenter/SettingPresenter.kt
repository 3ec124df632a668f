/*
 * Binds or unbinds a third-party login for the account through UserService and reports each change
 * to the SettingView with a message and the bindType it concerned.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.presenter.view.SettingView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

class SettingPresenter @Inject constructor() : BasePresenter<SettingView>() {
    @Inject
    lateinit var userService: UserService

    /**
     * 解绑第三方登录
     *
     * @param bindType 第三方类型
     */
    fun unbindThirdPart(bindType: String) {
        if (!checkNetWork()) {
            return
        }

        executeWithLoading(
            userService.unbindThirdPart(bindType)
            , mView
            , object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        // The same bindType the caller passed is handed back with the message, so
                        // one view callback serves any third-party type; a false reply sends
                        // nothing.
                        mView.onUnbindThirdPartResult("解除绑定成功", bindType)
                    }
                }

            }, lifecycleProvider
        )
    }

    /**
     * 绑定第三方账号
     *
     * @param uid 授权唯一ID
     * @param nickname 昵称
     * @param header 头像地址
     * @param bindType 第三方类型
     */
    fun bindThirdPart(uid: String, nickname: String, header: String, bindType: String) {
        if (!checkNetWork()) {
            return
        }

        // uid, nickname, header and bindType go to the service unchanged and in that order; no
        // field is checked for blank values here.
        executeWithLoading(
            userService.bindThirdPart(uid, nickname, header, bindType)
            , mView
            , object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onBindThirdPartResult("绑定成功", bindType)
                    }
                }

            }, lifecycleProvider
        )
    }
}
