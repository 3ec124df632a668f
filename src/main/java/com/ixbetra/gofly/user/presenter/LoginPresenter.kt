/*
 * Signs a user in by password or by third-party account. Each entry point clears userInfo, then
 * runs one chain on the io scheduler that saves the returned tokens, loads the profile into
 * userInfo and then fetches the Rong Cloud configuration. Both chains finish on the main thread in
 * the shared observer from subscribeRongCloud, which reports the profile and an app key to the
 * view.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseException
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.user.data.entity.RongCloudConfig
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.data.entity.UserResp
import com.ixbetra.gofly.user.presenter.view.LoginView
import com.ixbetra.gofly.user.service.UserService
import com.ixbetra.gofly.user.utils.UserPrefsUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * <p>Description     :登录Presenter.<br>
 */
class LoginPresenter @Inject constructor() :
    BasePresenter<LoginView>() {

    @Inject
    lateinit var userService: UserService

    val defaultAppKey = "YOUR_RONG_CLOUD_APP_KEY"
    /**
     * Reset to null on each attempt so onError can tell whether getUserInfo had already succeeded.
     */
    private var userInfo: UserInfo? = null

    fun login(mobile: String, password: String) {
        if (!checkNetWork()) return
        mView.showLoading()
        userInfo = null
        // Order matters here: userInfo is assigned before getRongCloudConfig runs, which is why
        // onNext can use !! on it.
        userService.login(mobile, password)
            .subscribeOn(Schedulers.io())
            .doOnNext{
                val token = it.token
                val circleToken = it.circleToken
                UserPrefsUtils.putToken(token, circleToken.orEmpty())
            }
            .flatMap { userService.getUserInfo() }
            .doOnNext { userInfo = it }
            .flatMap { userService.getRongCloudConfig() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(subscribeRongCloud())
    }

    /**
     * Each path in onNext calls onLoginResult exactly once, using defaultAppKey when the status is
     * not success or appKey is null.
     */
    private fun subscribeRongCloud() =
        object : BaseObserver<BaseResp<RongCloudConfig>>(mView) {
            override fun onNext(t: BaseResp<RongCloudConfig>) {
                if (t.status == "success") {
                    //保存当前环境
                    t.data.profilesActive?.let { AppPrefsUtils.putString("profiles_active", it) }
                    // This is only a warning: with no stored Rong Cloud token and a test profile
                    // in any letter case, the error is shown and sign-in still completes.
                    if (AppPrefsUtils.getString("sp_rong_cloud_token").isEmpty()
                        && t.data.profilesActive?.lowercase(Locale.US) == "test"
                    ) {
                        mView.onError("融云测试人数超限")
                    }
                    t.data.appKey?.let{
                        mView.onLoginResult(userInfo!!, t.data.appKey!!)
                    }?: run {
                        mView.onLoginResult(userInfo!!, defaultAppKey)
                    }
                } else {
                    mView.onLoginResult(userInfo!!, defaultAppKey)
                }
            }

            //融云获取失败，继续使用原来key
            override fun onError(e: Throwable) {
                // A non-null userInfo means only the configuration call failed; earlier failures
                // go to the base handler.
                userInfo?.let {
                    mView.onLoginResult(userInfo!!, defaultAppKey)
                } ?: super.onError(e)
            }
        }

    fun thirdPartLogin(id: String, loginType: String, name: String, icon: String) {
        if (!checkNetWork()) return
        mView.showLoading()
        userInfo = null
        userService.thirdPartLogin(id, loginType)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // A non-success status ends the chain in onError; bizStatus login yields the data,
                // and anything else yields an empty-token UserResp.
                if (it.status != "success") {
                    Observable.error(BaseException(it.status, it.message))
                } else {
                    if (it.bizStatus == "login") {
                        Observable.just(it.data!!)
                    } else Observable.just(UserResp("", ""))
                }
            }
            .doOnNext {
                // An empty token means an unlinked account, so the view goes to goToBind, and the
                // filter below drops the item so no further request or onLoginResult follows.
                if (it.token.isEmpty()) {
                    mView.hideLoading()
                    mView.goToBind(loginType, id, name, icon)
                } else {
                    val token = it.token
                    val circleToken = it.circleToken
                    UserPrefsUtils.putToken(token, circleToken.orEmpty())
                }
            }
            .filter { it.token.isNotEmpty() }
            .flatMap { userService.getUserInfo() }
            .doOnNext { userInfo = it }
            .flatMap { userService.getRongCloudConfig() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(subscribeRongCloud())
    }

}
