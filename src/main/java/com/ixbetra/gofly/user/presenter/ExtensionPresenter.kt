/*
 * Requests the member card list for one dictionary type id through the injected UserService and
 * passes the list unchanged to the attached ExtensionView. When checkNetWork returns false no
 * request is made. Otherwise the call goes through execute, bound to lifecycleProvider.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.data.entity.MemberCardInfo
import com.ixbetra.gofly.user.presenter.view.ExtensionView
import com.ixbetra.gofly.user.service.UserService
import javax.inject.Inject

class ExtensionPresenter @Inject constructor() : BasePresenter<ExtensionView>() {
    @Inject
    lateinit var userService: UserService
    fun getMemberInfoCardList(dicTypeId:String) {
        if (!checkNetWork()) {
            return
        }
        execute(
            userService.getMemberInfoCardList(dicTypeId),
            object : BaseObserver<List<MemberCardInfo>>(mView) {
                // onError is not overridden, so failures are handled by BaseObserver, which is
                // built with the same view.
                override fun onNext(t: List<MemberCardInfo>) {
                    mView.onGetMemberCardListResult(t)
                }
            }, lifecycleProvider
        )
    }
}
