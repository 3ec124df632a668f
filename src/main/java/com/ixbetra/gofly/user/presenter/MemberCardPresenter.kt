/*
 * Submits a new or edited member card through UserService and tells the view when the service
 * answers true. Both methods stop silently when checkNetWork fails, and hand the call, a
 * BaseObserver and the lifecycle provider to executeWithLoading.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.presenter.view.MemberCardView
import com.ixbetra.gofly.user.service.UserService
import javax.inject.Inject

class MemberCardPresenter @Inject constructor() : BasePresenter<MemberCardView>() {

    @Inject
    lateinit var userService: UserService

    /**
     * licenseNo and dicTypeId are passed to the service unchanged; no checks are done here.
     */
    fun addMemberCard(motionTypeId : Long, motionTypeName : String, licenseNo : String, startTime : String, endTime : String, dicTypeId : String){

        if (!checkNetWork()) return

        userService.memberCardAdd(motionTypeId,  motionTypeName,  licenseNo,  startTime,  endTime,  dicTypeId)
            .executeWithLoading(mView,
                object : BaseObserver<Boolean>(mView) {
                    // A false result produces no view callback, so the screen gets no success
                    // message and no error from this branch.
                    override fun onNext(t: Boolean) {
                        if (t){
                            mView.onMemberCardResult("添加成功")
                        }
                    }
                }, lifecycleProvider)

    }


    /**
     * Same flow as addMemberCard, plus the id of the card to change; only the success message
     * differs.
     */
    fun editMemberCard(id : Long, motionTypeId : Long, motionTypeName : String, licenseNo : String, startTime : String, endTime : String, dicTypeId : String){

        if (!checkNetWork()) return

        userService.memberCardEdit(id, motionTypeId,  motionTypeName,  licenseNo,  startTime,  endTime,  dicTypeId)
            .executeWithLoading(mView,
                object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        if (t){
                            mView.onMemberCardResult("修改成功")
                        }
                    }
                }, lifecycleProvider)

    }

}
