/*
 * Loads the current authentication info and submits identity verification, reporting both to
 * AuthView. getAuthInfo uses the shared executeWithLoading helper. authUser builds its own Rx
 * chain so that a successful verification is followed by a fresh user-info fetch, and the view
 * receives that UserInfo rather than the verification response.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.data.entity.AuthInfo
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.presenter.view.AuthView
import com.ixbetra.gofly.user.service.UserService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class AuthPresenter @Inject constructor(): BasePresenter<AuthView>() {

    @Inject
    lateinit var userService: UserService

    fun getAuthInfo() {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(userService.getAuthInfo(), mView, object : BaseObserver<AuthInfo>(mView) {

            override fun onNext(t: AuthInfo) {
                mView.onAuthInfoResult(t)
            }
        }, lifecycleProvider)
    }

    fun authUser(
        name: String,
        credentialsType: String,
        credentialsNumber: String,
        credentialsPhoto1: String,
        credentialsPhoto2: String
    ) {
        // Without a network the method returns silently, so loading is never shown.
        if (!checkNetWork()) {
            return
        }
        // The outer subscribeOn(mainThread) makes doOnSubscribe show loading on the main thread.
        // The inner subscribeOn(io) then runs the authUser request on io.
        userService.authUser(
            name,
            credentialsType,
            credentialsNumber,
            credentialsPhoto1,
            credentialsPhoto2
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Runs only after authUser emits, and that value is ignored. An authUser error
                // skips this fetch and reaches BaseObserver.
                userService.getUserInfo()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Hides loading on completion, error or disposal, including a dispose triggered by
                // bindToLifecycle.
                mView.hideLoading()
            }
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(object : BaseObserver<UserInfo>(mView) {
                override fun onNext(t: UserInfo) {
                    mView.onAuthUserResult(t)
                }
            })
    }
}
