/*
 * Handles SMS login: login stores the returned tokens, loads the user profile and then fetches the
 * RongCloudConfig, all as one chained request whose final result picks the app key handed to the
 * view. The userInfo field carries the profile from the middle step to the observer built by
 * subscribeRongCloud, which falls back to defaultAppKey when the config is unusable or its request
 * fails. getImageCode and getVerifyCode fetch the image code and request the SMS code for the same
 * screen.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.StreamUtils
import com.ixbetra.gofly.user.data.entity.RongCloudConfig
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.presenter.view.SmsLoginView
import com.ixbetra.gofly.user.service.UserService
import com.ixbetra.gofly.user.utils.UserPrefsUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import okhttp3.ResponseBody
import okhttp3.internal.Util

class SmsLoginPresenter @Inject constructor() : BasePresenter<SmsLoginView>() {

    @Inject
    lateinit var userService: UserService
    /**
     * Set mid-chain in login and read by the observer; null means the profile step has not
     * succeeded in the current attempt.
     */
    private var userInfo: UserInfo? = null
    val defaultAppKey = "YOUR_RONG_CLOUD_APP_KEY" // default

    /**
     *登录
     */
    fun login(mobile: String, code: String) {
        //判断是否有网络
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // Cleared so that a profile left over from an earlier attempt cannot make onError report a
        // successful login when this attempt fails.
        userInfo = null
        userService.login(mobile, null, code, "sms_login")
            .subscribeOn(Schedulers.io())
            .doOnNext {
                val token = it.token
                val circleToken = it.circleToken
                // Saved in doOnNext before the flatMap, so the token is stored before getUserInfo
                // is requested; a null circleToken is stored as an empty string.
                UserPrefsUtils.putToken(token, circleToken ?: "")
            }
            .flatMap {
                return@flatMap userService.getUserInfo()
            }
            .doOnNext {
                userInfo = it
            }
            .flatMap {
                return@flatMap userService.getRongCloudConfig()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle()).subscribe(subscribeRongCloud())
    }

    private fun subscribeRongCloud() =
        object : BaseObserver<BaseResp<RongCloudConfig>>(mView) {
            override fun onNext(t: BaseResp<RongCloudConfig>) {
                // Example: status "success" with profilesActive null calls onError and returns;
                // because userInfo is already set by then, onError still delivers the login with
                // defaultAppKey.
                if (t.status == "success") {
                    // A null profilesActive is passed to this observer's onError.
                    AppPrefsUtils.putString(
                        "profiles_active",
                        t.data.profilesActive ?: return onError(NullPointerException("profilesActive is null"))
                    )
                    // Matches "test" in any letter case, such as "TEST", and only when no token is
                    // stored under sp_rong_cloud_token; the error is shown but login still
                    // proceeds below.
                    if (AppPrefsUtils.getString("sp_rong_cloud_token")
                            .isEmpty() && t.data.profilesActive?.lowercase(
                            Locale.US
                        ) == "test"
                    ) {
                        mView.onError("融云测试人数超限")
                    }
                    // A missing appKey and a non-success status both end in onLoginResult with
                    // defaultAppKey.
                    val appKey = t.data.appKey
                    if (appKey != null) {
                        mView.onLoginResult(userInfo!!, appKey)
                    } else {
                        mView.onLoginResult(userInfo!!, defaultAppKey)
                    }
                } else {
                    mView.onLoginResult(userInfo!!, defaultAppKey)
                }

            }

            override fun onError(e: Throwable) {
                // A failure after the profile was loaded, such as the config request failing,
                // still completes login with defaultAppKey; only failures before that reach the
                // base error handling.
                if (userInfo != null) {
                    mView.onLoginResult(userInfo!!, defaultAppKey)
                } else {
                    super.onError(e)
                }
            }

        }

    /**
     *获取图形验证码
     */
    fun getImageCode(mobile: String) {
        //判断是否有网络
        if (!checkNetWork()) {
            return
        }
        userService.getImageCode(mobile)
            .execute(object : BaseObserver<ResponseBody>(mView) {
                override fun onNext(t: ResponseBody) {
                    mView.onImageCodeResult(StreamUtils.readStream(t.byteStream()))
                    // The body is closed only after its stream has been read and passed to the
                    // view.
                    Util.closeQuietly(t)
                }
            }, lifecycleProvider)
    }

    /**
     *获取短信验证码
     */
    fun getVerifyCode(type: String, mobile: String, imageCode: String) {
        userService.getVerifyCode(type, mobile, imageCode)
            .execute(object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // A false result sends nothing to the view.
                    if (t) {
                        mView.onVerifyCodeResult("验证码发送成功,请注意查收")
                    }
                }
            }, lifecycleProvider)
    }

}
