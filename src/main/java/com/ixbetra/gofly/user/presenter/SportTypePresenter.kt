/*
 * Loads the list of sport types for SportTypeView, returning without a request when there is no
 * network and otherwise fetching through executeWithLoading bound to lifecycleProvider.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.user.presenter.view.SportTypeView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

class SportTypePresenter @Inject constructor() : BasePresenter<SportTypeView>() {
    @Inject
    lateinit var userService: UserService

    fun getSportTypeList() {
        if (!checkNetWork()) {
            return
        }
        userService.getSportType().executeWithLoading(
            mView,
            object : BaseObserver<List<SportType>>(mView) {
                override fun onNext(t: List<SportType>) {
                    // toMutableList builds a new list, so changes the view makes to it do not
                    // touch the list from the response.
                    mView.onSportTypeResult(t.toMutableList())
                }
            },
            lifecycleProvider
        )
    }
}
