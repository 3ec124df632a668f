/*
 * Loads the member card types for a dictionary type id and passes the whole Page to the view
 * unchanged; nothing happens when checkNetWork fails, and errors are left to BaseObserver.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.user.data.entity.MemberCardType
import com.ixbetra.gofly.user.presenter.view.MemberCardTypeView
import com.ixbetra.gofly.user.service.UserService
import javax.inject.Inject

class MemberCardTypePresenter @Inject constructor() : BasePresenter<MemberCardTypeView>(){

    @Inject
    lateinit var userService: UserService

    fun getMemberCardTypeList(dicTypeId : String){

        if (!checkNetWork()) return

        userService.getMemberCardTypeList(dicTypeId)
            .executeWithLoading(mView,
                object : BaseObserver<Page<List<MemberCardType>>>(mView) {
                    override fun onNext(t: Page<List<MemberCardType>>) {
                        // There is no filtering or empty-list check here, so the view must handle
                        // an empty page.
                        mView.onMemberCardTypeResult(t)
                    }
                }, lifecycleProvider)

    }


}
