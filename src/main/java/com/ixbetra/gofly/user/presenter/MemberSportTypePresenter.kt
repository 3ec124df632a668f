/*
 * Loads the list of member types, and checks whether a person with a given ID number can be added
 * as a given type, reporting both results to MemberSportTypeView. Both calls run only after
 * checkNetWork() succeeds, and both go through executeWithLoading.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.data.entity.MemberType
import com.ixbetra.gofly.user.presenter.view.MemberSportTypeView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

class MemberSportTypePresenter @Inject constructor() : BasePresenter<MemberSportTypeView>() {
    @Inject
    lateinit var userService: UserService

    fun getMemberTypeList() {
        if (checkNetWork()) {
            executeWithLoading(userService.getMemberTypeList(), mView, object : BaseObserver<Map<String, List<MemberType>>>(mView) {
                override fun onNext(t: Map<String, List<MemberType>>) {
                    // Only the "team_type" entry of the returned map is used. If that key is
                    // missing, the view gets an empty list instead of null.
                    mView.onGetMemberTypeListResult(t["team_type"] ?: ArrayList())
                }
            }, lifecycleProvider)
        }
    }

    fun checkForNew(credentialsNumber: String, memberType: String) {
        if (checkNetWork()) {
            executeWithLoading(userService.checkForNew(credentialsNumber, memberType), mView, object : BaseObserver<BaseResp<String>>(
                mView
            ) {
                override fun onNext(t: BaseResp<String>) {
                    // The raw BaseResp is observed so its code can be checked here. Code 1 passes
                    // the requested memberType back to the view, and any other code shows the
                    // server's message in a dialog.
                    if (t.code == 1) {
                        mView.onCheckForNewResult(memberType)
                    } else {
                        mView.showDialog(t.message)
                    }
                }

            }, lifecycleProvider)
        }
    }
}
