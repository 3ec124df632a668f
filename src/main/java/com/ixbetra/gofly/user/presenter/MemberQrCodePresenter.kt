/*
 * Requests the QR code URL for one member by id and passes the returned string to MemberQrCodeView
 * unchanged. Nothing is requested when checkNetWork() fails, and the call runs through
 * executeWithLoading with the view and lifecycleProvider.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.presenter.view.MemberQrCodeView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

class MemberQrCodePresenter @Inject constructor() : BasePresenter<MemberQrCodeView>() {

    @Inject
    lateinit var userService: UserService

    fun getQrCodeUrl(id: String){
        if (checkNetWork()) {
            executeWithLoading(
                userService.getMemberQrCodeUrl(id), mView, object : BaseObserver<String>(mView) {
                    override fun onNext(t: String) {
                        mView.onGetQrCodeUrlResult(t)
                    }
                }, lifecycleProvider
            )
        }
    }
}
