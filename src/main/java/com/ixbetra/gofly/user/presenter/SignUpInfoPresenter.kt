/*
 * Drives the sign-up profile screen: each public method checks connectivity first and returns
 * silently when offline, then calls UserService and hands the result to a matching SignUpInfoView
 * callback. The user info and country lookups run through executeWithLoading with the view, while
 * the three area lookups use execute. editUser chains the edit request into a fresh getUserInfo
 * call, so the view receives the reloaded profile rather than the edit response. Every
 * subscription is bound to lifecycleProvider.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.presenter.view.SignUpInfoView
import com.ixbetra.gofly.user.service.UserService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class SignUpInfoPresenter @Inject constructor() : BasePresenter<SignUpInfoView>() {

    /**
     * Field-injected; reading it before injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userService: UserService

    fun getUserInfo() {
        if (!checkNetWork()) {
            return
        }
        userService.getUserInfo()
            .executeWithLoading(
                mView,
                object : BaseObserver<UserInfo>(mView) {
                    override fun onNext(t: UserInfo) {
                        mView.onUserInfoResult(t)
                    }
                },
                lifecycleProvider
            )

    }

    fun getAllCountry() {
        if (!checkNetWork()) {
            return
        }
        userService.getAllCountry().executeWithLoading(
            mView, object : BaseObserver<List<SimpleData>>(mView) {
                override fun onNext(t: List<SimpleData>) {
                    mView.onCountryResult(t)
                }
            }, lifecycleProvider
        )
    }

    /**
     * getCity, getProvince and getTown all issue the same userService.getCity(code, level) request
     * with the caller's code and level, differ only in which view callback receives the list, and
     * pass no view for a loading indicator.
     */
    fun getCity(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }
        userService.getCity(code, level).execute(
            object : BaseObserver<List<Area>>(mView) {
                override fun onNext(t: List<Area>) {
                    mView.onGetCityResult(t)
                }

            }, lifecycleProvider
        )
    }

    fun getProvince(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }
        userService.getCity(code, level).execute(object : BaseObserver<List<Area>>(mView) {
            override fun onNext(t: List<Area>) {
                mView.onGetProvinceResult(t)
            }
        }, lifecycleProvider)
    }

    fun getTown(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }

        userService.getCity(code, level).execute(object : BaseObserver<List<Area>>(mView) {
            override fun onNext(t: List<Area>) {
                mView.onGetTownResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * All fourteen fields are forwarded unchanged and in this order to userService.editUser; since
     * most are plain strings, swapping two would still compile but send wrong values.
     */
    fun editUser(
        username: String,
        fullName: String,
        sexType: String,
        country: String,
        birthday: String,
        credentialsType: String,
        credentialsNumber: String,
        credentialsPhoto1: String,
        credentialsPhoto2: String,
        postalAddress: String,
        areaCode: String,
        email: String,
        ethnicityCode: String,
        ethnicity: String
    ) {
        if (!checkNetWork()) {
            return
        }
        userService.editUser(
            username,
            fullName,
            sexType,
            country,
            birthday,
            credentialsType,
            credentialsNumber,
            credentialsPhoto1,
            credentialsPhoto2,
            postalAddress,
            areaCode,
            email,
            ethnicityCode,
            ethnicity
        ).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Loading starts when the chain is subscribed, before the edit request is sent.
                mView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread()).flatMap {
                // The edit response is discarded; its emission only triggers a reload of the user
                // info, and that reloaded profile is what reaches onEditUserResult.
                return@flatMap userService.getUserInfo()
            }.observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs on success, error or disposal, so the loading shown on subscribe
                // is hidden in each case.
                mView.hideLoading()

            }.compose(
                lifecycleProvider.bindToLifecycle()
            ).subscribe(object : BaseObserver<UserInfo>(mView) {
                override fun onNext(t: UserInfo) {
                    mView.onEditUserResult(t)
                }
            })
    }
}
