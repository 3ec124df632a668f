/*
 * Loads the local ISOC list through the injected UserService and delivers it unchanged to
 * LocalIsocView. No request is made when checkNetWork returns false. Otherwise the call goes
 * through executeWithLoading, which is given the view and lifecycleProvider.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.data.entity.Isoc
import com.ixbetra.gofly.user.presenter.view.LocalIsocView
import com.ixbetra.gofly.user.service.UserService
import javax.inject.Inject

class LocalIsocPresenter @Inject constructor() : BasePresenter<LocalIsocView>() {
    @Inject
    lateinit var userService: UserService
    fun getLocalISOC() {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(userService.getLocalISOC(), mView,
            object : BaseObserver<List<Isoc>>(mView) {
                // Failures are left to BaseObserver's handling, because only onNext is overridden.
                override fun onNext(t: List<Isoc>) {
                    mView.onGetISOCResult(t)
                }
            }, lifecycleProvider)
    }
}
