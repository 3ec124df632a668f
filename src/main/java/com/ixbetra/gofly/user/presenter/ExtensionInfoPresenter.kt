/*
 * Loads the sport types used for extension info. If there is no network it returns early.
 * Otherwise it runs the request through executeWithLoading and hands the result to
 * onExtraInfoSportTypeResult as a new mutable list.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.user.presenter.view.ExtensionInfoView
import com.ixbetra.gofly.user.service.UserService
import javax.inject.Inject

class ExtensionInfoPresenter @Inject constructor() : BasePresenter<ExtensionInfoView>() {

    @Inject
    lateinit var userService: UserService

    fun getExtraInfoSportTypeList() {
        if (!checkNetWork()) {
            return
        }
        userService.getExtraInfoSportTypeList().executeWithLoading(mView, object :
            BaseObserver<List<SportType>>(mView) {
            override fun onNext(t: List<SportType>) {
                // toMutableList always makes a new list, so changes the view makes do not touch t.
                mView.onExtraInfoSportTypeResult(t.toMutableList())
            }
        }, lifecycleProvider)

    }
}
