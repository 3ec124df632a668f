/*
 * Backs a sign-up screen with three UserService calls: register, an image code fetch and a
 * verification code send, each routed to a RegisterView callback. Only register goes through
 * executeWithLoading with mView; the two code requests use plain execute. A Boolean reply reaches
 * the view only when it is true.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.basiclib.utils.StreamUtils
import com.ixbetra.gofly.user.presenter.view.RegisterView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

import okhttp3.ResponseBody
import okhttp3.internal.Util

class RegisterPresenter @Inject constructor() : BasePresenter<RegisterView>() {
    /**
     * Injected after construction; it must be set before any method here runs.
     */
    @Inject
    lateinit var userService: UserService

    /**
     * 注册
     *
     * @param mobile
     * @param password
     * @param verifyCode
     */
    fun register(mobile: String, password: String, verifyCode: String) {
        if (!checkNetWork()) {
            return
        }

        executeWithLoading(
            userService.register(mobile, password, verifyCode)
            , mView
            , object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onRegisterResult("注册成功")
                    }
                }

            }, lifecycleProvider
        )
    }

    /**
     * 获取图形验证码
     *
     */
    fun getImageCode(mobile: String) {
        // Returns before building the request when checkNetWork reports false.
        if (!checkNetWork()) {
            return
        }

        execute(
            userService.getImageCode(mobile)
            , object : BaseObserver<ResponseBody>(mView) {
                override fun onNext(t: ResponseBody) {
                    // The image bytes are read with StreamUtils.readStream before closeQuietly
                    // releases the body on the next line, which also swallows any exception thrown
                    // while closing.
                    mView.onImageCodeResult(StreamUtils.readStream(t.byteStream()))
                    Util.closeQuietly(t)
                }

            }, lifecycleProvider
        )
    }

    /**
     * 获取验证码
     *
     * @param type
     * @param mobile
     * @param imageCode
     */
    fun getVerifyCode(type: String, mobile: String, imageCode: String) {
        // This method skips the checkNetWork guard, so the request is submitted whatever the
        // network state.
        execute(
            userService.getVerifyCode(type, mobile, imageCode)
            , object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onVerifyCodeResult("验证码发送成功,请注意查收")
                    }
                }

            }, lifecycleProvider
        )
    }
}
