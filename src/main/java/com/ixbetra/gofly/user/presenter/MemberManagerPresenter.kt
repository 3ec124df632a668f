/*
 * Loads VIP member records for an ID number and deletes single records, forwarding the results to
 * MemberManagerView. Both methods use plain execute rather than executeWithLoading, and neither
 * sends a request when checkNetWork() fails.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.data.entity.VipMember
import com.ixbetra.gofly.user.presenter.view.MemberManagerView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

class MemberManagerPresenter @Inject constructor() : BasePresenter<MemberManagerView>() {

    @Inject
    lateinit var userService: UserService

    fun getVipMemberList(credentialsNumber: String){
        if (checkNetWork()) {
            execute(
                userService.getVipMemberList(credentialsNumber), object : BaseObserver<List<VipMember>>(mView) {
                    override fun onNext(t: List<VipMember>) {
                        // The list goes to the view unchanged, including when it is empty.
                        mView.onGetVipMemberListResult(t)
                    }
                }, lifecycleProvider
            )
        }
    }

    fun deleteMemberRecord(id: String){
        if (checkNetWork()) {
            execute(
                userService.deleteVipMember(id), object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        // "删除成功" (deleted successfully) is sent only on true, so a false result
                        // leaves the view without a callback.
                        if (t)
                            mView.onDeleteMemberRecord("删除成功")
                    }
                }, lifecycleProvider
            )
        }
    }
}
