/*
 * Handles phone checks, image and SMS verification codes, and phone binding for a BindPhoneView.
 * Both bind methods run one chain off the main thread. First the bind request returns tokens,
 * which are saved. Then the user profile is fetched and held in userInfo. Then the RongCloud
 * configuration is fetched and handed to the observer built by subscribeRongCloud. That observer
 * reports userInfo and an app key to the view, and uses defaultAppKey when the config call fails,
 * does not succeed, or carries no key.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseException
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.StreamUtils
import com.ixbetra.gofly.user.data.api.UserApi
import com.ixbetra.gofly.user.data.entity.RongCloudConfig
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.data.protocol.BindFSOnlinePhoneReq
import com.ixbetra.gofly.user.presenter.view.BindPhoneView
import com.ixbetra.gofly.user.service.UserService
import com.ixbetra.gofly.user.utils.UserPrefsUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import okhttp3.internal.Util
import java.util.Locale
import javax.inject.Inject

class BindPhonePresenter @Inject constructor() : BasePresenter<BindPhoneView>() {

    @Inject
    lateinit var userService: UserService

    /**
     * Profile from the latest bind chain. It is reset to null when each bind starts and set before
     * the config request runs, so it is non-null by the time onNext is reached.
     */
    private var userInfo: UserInfo? = null

    /**
     * App key passed to onBindPhoneResult whenever the RongCloud config gives none or cannot be
     * read.
     */
    val defaultAppKey = "YOUR_RONG_CLOUD_APP_KEY"

    /**
     * Each call builds a new final observer for bindPhone and bindFSOnlinePhone. Every outcome
     * after the profile has loaded ends in onBindPhoneResult.
     */
    private fun subscribeRongCloud() : BaseObserver<BaseResp<RongCloudConfig>> {
        return object : BaseObserver<BaseResp<RongCloudConfig>>(mView) {
            override fun onNext(t: BaseResp<RongCloudConfig>) {
                // A config response that does not succeed still finishes the bind, with the
                // fallback key. profilesActive is not read in that case.
                if (t.status != "success") {
                    mView.onBindPhoneResult(userInfo!!, defaultAppKey)
                } else {
                    // A null profilesActive is not stored.
                    t.data.profilesActive?.let { AppPrefsUtils.putString("profiles_active", it) }
                    // No stored RongCloud token while the server runs the test profile
                    if (AppPrefsUtils.getString("sp_rong_cloud_token").isEmpty() &&
                        t.data.profilesActive?.lowercase(Locale.US) == "test") {
                        // The view gets this error and then, a few lines below, the bind result as
                        // well.
                        mView.onError("融云测试人数超限")
                    }

                    val appKey = t.data.appKey
                    if (appKey != null) {
                        mView.onBindPhoneResult(userInfo!!, appKey)
                    } else {
                        mView.onBindPhoneResult(userInfo!!, defaultAppKey)
                    }

                }
            }

            /**
             * A failure after the profile has loaded, such as in the config request, still
             * completes the bind with the fallback key. An earlier failure, while userInfo is
             * still null, goes to BaseObserver's own error handling.
             */
            override fun onError(e: Throwable) {
                if (userInfo != null) {
                    mView.onBindPhoneResult(userInfo!!, defaultAppKey)
                } else {
                    super.onError(e)
                }
            }
        }
    }


    /**
     * Returns early when there is no network. A status other than "success" becomes a
     * BaseException, so it takes BaseObserver's error path. Otherwise the view gets bizStatus, or
     * an empty string when bizStatus is null.
     */
    fun checkPhone(mobile: String) {
        if (!checkNetWork()) {
            return
        }
        userService.checkMobile(mobile)
            .flatMap {
                if (it.status != "success") {
                    Observable.error<String>(BaseException(it.status, it.message))
                } else {
                    Observable.just(it.bizStatus.orEmpty())
                }
            }.execute(object : BaseObserver<String>(mView) {
                override fun onNext(t: String) {
                    mView.onCheckPhoneResult(t)
                }
            }, lifecycleProvider)
    }

    fun bindPhone(mobile: String, code: String, uid: String, nickname: String, header: String,
                  bindType: String, type: String, userType: String?
    ) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // Cleared so that a profile from an earlier bind cannot reach onBindPhoneResult if this
        // chain fails before getUserInfo emits.
        userInfo = null
        // Order matters: the token is stored before userService.getUserInfo() runs, since that
        // request follows the bind and needs the new login.
        userService.bindMobile(mobile, code, uid, nickname, header, bindType, type, userType)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                val token = it.token
                val circleToken = it.circleToken
                // A null circleToken is stored as an empty string.
                UserPrefsUtils.putToken(token, circleToken?:"")
            }
            .flatMap { userService.getUserInfo() }
            .doOnNext {
                userInfo = it
            }
            .flatMap { userService.getRongCloudConfig() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(
                subscribeRongCloud()
            )
    }

    /**
     * Runs the same chain as bindPhone. The difference is that the arguments are packed into a
     * BindFSOnlinePhoneReq and sent through a UserApi created from RetrofitFactory, not through
     * userService.
     */
    fun bindFSOnlinePhone(
        bindType: String, bindingMobile: String, uid: String,
        type: String, mobile: String, code: String, userType: String, fsToken: String) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        userInfo = null
        val bindFSOnlinePhoneReq = BindFSOnlinePhoneReq(
            bindType, bindingMobile, uid, type, mobile, code, userType, fsToken)
        val userApi = RetrofitFactory.instance.create(UserApi::class.java)
        userApi.bindFSOnlineMobile(bindFSOnlinePhoneReq).convert()
            .subscribeOn(Schedulers.io())
            .doOnNext {
                val token = it.token
                val circleToken = it.circleToken
                UserPrefsUtils.putToken(token, circleToken?:"")
            }
            .flatMap { userService.getUserInfo() }
            .doOnNext {
                userInfo = it
            }
            .flatMap { userService.getRongCloudConfig() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(
                subscribeRongCloud()
            )

    }

    /**
     * Reads the whole response body into the value handed to onImageCodeResult, then closes the
     * body.
     */
    fun getImageCode(mobile: String) {
        if (!checkNetWork()) {
            return
        }
        userService.getImageCode(mobile)
            .execute(object : BaseObserver<ResponseBody>(mView) {
                override fun onNext(t: ResponseBody) {
                    mView.onImageCodeResult(StreamUtils.readStream(t.byteStream()))
                    Util.closeQuietly(t)
                }
            }, lifecycleProvider)
    }

    fun getVerifyCode(type: String, mobile: String, imageCode: String) {
        userService.getVerifyCode(type, mobile, imageCode)
            .execute(object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // Only a true result reaches the view, as a success message. False produces no
                    // callback at all.
                    if (t) {
                        mView.onVerifyCodeResult("验证码发送成功,请注意查收")
                    }
                }
            }, lifecycleProvider)
    }
}
