/*
 * Submits an ApplyPayReq through UserService.applyPay using executeWithLoading, and calls
 * onPayApplyResult on the view only when the service replies true.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.data.protocol.ApplyPayReq
import com.ixbetra.gofly.user.presenter.view.PayApplyView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

class PayApplyPresenter @Inject constructor() : BasePresenter<PayApplyView>() {
    @Inject
    lateinit var userService: UserService

    /**
     * The request object goes to the service as given; no field is checked here, and a false reply
     * ends with no view callback.
     */
    fun applyPay(req: ApplyPayReq) {
        if (!checkNetWork()) {
            return
        }

        executeWithLoading(
            userService.applyPay(req)
            , mView
            , object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onPayApplyResult()
                    }
                }

            }, lifecycleProvider
        )
    }
}
