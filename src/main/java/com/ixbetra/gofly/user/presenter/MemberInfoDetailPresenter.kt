/*
 * Fetches one member's detail by id through getVipMemberDetail and forwards the result to the
 * view; when checkNetWork fails, the request is skipped without notice.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.data.entity.MemberInfoDetail
import com.ixbetra.gofly.user.presenter.view.MemberInfoDetailView
import com.ixbetra.gofly.user.service.UserService
import javax.inject.Inject

class MemberInfoDetailPresenter @Inject constructor() : BasePresenter<MemberInfoDetailView>(){

    @Inject
    lateinit var userService: UserService

    fun getMemberInfoDetail(id : String) {

        if (!checkNetWork()) return

        // Only onNext is overridden, so failures go to BaseObserver's own handling.
        userService.getVipMemberDetail(id)
            .executeWithLoading(mView,
                object : BaseObserver<MemberInfoDetail>(mView) {
                    override fun onNext(t: MemberInfoDetail) {
                        mView.onGetMemberInfoResult(t)
                    }
                }, lifecycleProvider)
    }

}
