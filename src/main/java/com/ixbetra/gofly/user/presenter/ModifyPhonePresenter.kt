/*
 * Drives a phone-number change screen: it asks UserService to check a code against the current
 * number, to switch the account to a new number, to fetch an image code and to send a verification
 * code, and passes each outcome to the ModifyPhoneView. Each request goes to execute with an
 * anonymous BaseObserver and lifecycleProvider. A Boolean reply reaches the view only when it is
 * true, so a false reply produces no view callback.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.basiclib.utils.StreamUtils
import com.ixbetra.gofly.user.presenter.view.ModifyPhoneView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

import okhttp3.ResponseBody
import okhttp3.internal.Util

class ModifyPhonePresenter @Inject constructor() : BasePresenter<ModifyPhoneView>() {
    /**
     * Set by field injection once the presenter is built; a method called before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userService: UserService

    /**
     * 验证旧手机号
     *
     * @param mobile
     * @param code
     */
    fun verifyOldPhone(mobile: String, code: String) {
        // When checkNetWork reports false, the method returns before any request is built, and the
        // view gets no callback.
        if (!checkNetWork()) {
            return
        }

        execute(
            userService.verfifyMobile("applyticket", mobile, code)
            , object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onVerifyOldPhone()
                    }
                }

            }, lifecycleProvider
        )
    }

    /**
     * 修改手机号
     *
     * @param mobile
     * @param code
     */
    fun modifyPhone(mobile: String, code: String) {
        if (!checkNetWork()) {
            return
        }

        execute(
            userService.updateMobile(mobile, code)
            , object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onModifyPhoneResult("手机号修改成功")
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
        if (!checkNetWork()) {
            return
        }

        execute(
            userService.getImageCode(mobile)
            , object : BaseObserver<ResponseBody>(mView) {
                override fun onNext(t: ResponseBody) {
                    // The body's stream is read in full here, before the body is closed on the
                    // next line; closing it first would leave nothing to read.
                    mView.onImageCodeResult(StreamUtils.readStream(t.byteStream()))
                    // closeQuietly releases the response body and swallows any exception thrown
                    // while closing it.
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
        // Unlike the other methods, no checkNetWork guard runs here, so the request goes to
        // execute whatever the network state.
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
