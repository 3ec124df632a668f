/*
 * Drives the password reset screen: it resets the password, fetches an image code and sends a
 * verification code, and it can log in. Login is one RxJava chain. It logs in and stores the
 * tokens, then loads the user profile and keeps it in the userInfo field. It then loads the
 * RongCloud config, and the observer from subscribeRongCloud picks the app key for the view. That
 * observer relies on userInfo having been set earlier in the same chain.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.StreamUtils
import com.ixbetra.gofly.user.data.entity.RongCloudConfig
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.presenter.view.ForgetPwdView
import com.ixbetra.gofly.user.service.UserService
import com.ixbetra.gofly.user.utils.UserPrefsUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody
import okhttp3.internal.Util

class ForgetPwdPresenter @Inject constructor() : BasePresenter<ForgetPwdView>() {
    @Inject
    lateinit var userService: UserService
    /**
     * Written inside the login chain and read only by the observer from subscribeRongCloud.
     */
    private var userInfo: UserInfo? = null

    /**
     * Given to onLoginResult when the config status is not "success", when appKey is null, or when
     * a later step fails.
     */
    val defaultAppKey = "YOUR_RONG_CLOUD_APP_KEY"
    fun forgetPwd(mobile: String, password: String, verifyCode: String) {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(
            userService.forgetPwd(mobile, password, verifyCode),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // A false result sends nothing to the view.
                    if (t) {
                        mView.onForgetPwdResult("修改成功")
                    }
                }
            }, lifecycleProvider
        )
    }

    fun login(mobile: String, password: String) {
        if (!checkNetWork()) {
            return
        }

        // Loading is shown directly here because this chain is subscribed by hand rather than
        // through executeWithLoading.
        mView.showLoading()
        // Cleared so that a failure before getUserInfo, in this login, goes to the error path and
        // not to onLoginResult with a previous profile.
        userInfo = null
        userService.login(mobile, password)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                val token = it.token
                val circleToken = it.circleToken
                // The tokens are stored before the getUserInfo step runs, and a null circleToken
                // is saved as an empty string.
                UserPrefsUtils.putToken(token, circleToken ?: "")
            }
            .flatMap {
                userService.getUserInfo()
            }
            .doOnNext {
                // Kept in the field because the next flatMap replaces the emitted value with the
                // config response.
                userInfo = it
            }
            .flatMap {
                userService.getRongCloudConfig()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(subscribeRongCloud())
    }

    private fun subscribeRongCloud(): BaseObserver<BaseResp<RongCloudConfig>> {
        return object : BaseObserver<BaseResp<RongCloudConfig>>(mView) {
            override fun onNext(t: BaseResp<RongCloudConfig>) {
                // Any status other than exactly "success" still completes login, using
                // defaultAppKey.
                when (t.status == "success") {

                    false -> mView.onLoginResult(userInfo!!, defaultAppKey)

                    true -> {
                        // A null profile value is not stored.
                        t.data.profilesActive?.let { AppPrefsUtils.putString("profiles_active", it) }


                        // With no stored RongCloud token and a profile equal to "test" in any
                        // letter case, an error is shown, but the login result below is still
                        // delivered.
                        if (AppPrefsUtils.getString("sp_rong_cloud_token").isEmpty() && t.data.profilesActive?.lowercase(Locale.US) == "test") {

                            mView.onError("融云测试人数超限")

                        }
                        val appKey = t.data.appKey
                        // For example, a config with appKey null falls back to defaultAppKey.
                        when {
                            appKey != null -> mView.onLoginResult(userInfo!!, appKey)
                            else -> mView.onLoginResult(userInfo!!, defaultAppKey)
                        }
                    }

                }
            }

            /**
             * If userInfo is already set, for example when only the config request failed, login
             * still succeeds with defaultAppKey. Earlier failures go to BaseObserver's error
             * handling.
             */
            override fun onError(e: Throwable) {

                when (userInfo) {
                    null -> super.onError(e)

                    else -> mView.onLoginResult(userInfo!!, defaultAppKey)
                }

            }
        }
    }

    fun getImageCode(mobile: String) {
        if (!checkNetWork()) {
            return
        }
        execute(userService.getImageCode(mobile), object : BaseObserver<ResponseBody>(mView) {
            override fun onNext(t: ResponseBody) {
                // The body is read fully through StreamUtils.readStream before Util.closeQuietly
                // releases it.
                mView.onImageCodeResult(StreamUtils.readStream(t.byteStream()))
                Util.closeQuietly(t)
            }
        }, lifecycleProvider)
    }

    fun getVerifyCode(type: String, mobile: String, imageCode: String) {
        execute(
            userService.getVerifyCode(type, mobile, imageCode),
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // Only a true result notifies the view, and it does so with a fixed message.
                    if (t) {
                        mView.onVerifyCodeResult("验证码发送成功,请注意查收")
                    }
                }
            }, lifecycleProvider
        )
    }
}
