/*
 * Sends a team member's edited or new details to UserService and reports success to
 * MemberInfoView. Both methods take the same profile fields in the same order and pass them
 * straight to the service. The edit method also passes the member id as the last argument, and the
 * add method does not. Each call runs only after checkNetWork() returns true, and goes through
 * executeWithLoading with the view, an anonymous BaseObserver and lifecycleProvider. The observer
 * calls the view only when the service emits true, so a false result gets no callback from this
 * class.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.user.presenter.view.MemberInfoView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

class MemberInfoPresenter @Inject constructor() : BasePresenter<MemberInfoView>() {
    /**
     * userService is field-injected while the class is constructor-injected, so the injector must
     * fill it before either method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userService: UserService

    /**
     * Optional fields default to empty strings. Several defaulted parameters come before required
     * ones such as sexType, birthday and contactPhone, so a caller that skips a default must pass
     * the later arguments by name.
     */
    fun editMemberInfo(
        groupId: String  //团队id
        , fullName: String   //名字
        , credentialsType: String //证件类型
        , credentialsNumber: String //证件号
        , licenseNo: String = "" //驾驶证号码
        , startTime: String = ""  //驾驶证起始时间
        , endTime: String = "" //驾驶证截止时间
        , sexType: String   //性别
        , birthday: String //出生日期
        , groupMembersType: String   //人员类型
        , enrolmentTime: String = ""  //入会时间
        , major: String = ""  //专业
        , contactPhone: String //联系电话
        , ethnicityCode: String    //族别编码
        , ethnicity: String    //族别名称
        , personalPhoto: String = ""   //个人照片
        , insuranceAttach: String = ""  //保险
        , license: String = ""  //资格证书
        , certification: String = ""   //教练证书
        , undertaking: String = ""      //领队承诺书
        , motionTypeId: String = ""   //运动员项目
        , managerMatch: String = ""    //队员赛事
        , id: String
    ) {
        // If checkNetWork() is false, no request is built and the view gets no result callback
        // from here.
        if (checkNetWork()) {
            // The arguments must stay in the exact order userService.editMember expects. Every
            // parameter is a String, so two swapped fields still compile and send wrong data
            // without any error.
            executeWithLoading(
                userService.editMember(groupId
                    , fullName
                    , credentialsType
                    , credentialsNumber
                    , licenseNo
                    , startTime
                    , endTime
                    , sexType
                    , birthday
                    , groupMembersType
                    , enrolmentTime
                    , major
                    , contactPhone
                    , ethnicityCode
                    , ethnicity
                    , personalPhoto
                    , insuranceAttach
                    , license
                    , certification
                    , undertaking
                    , motionTypeId
                    , managerMatch
                    , id),
                mView, object : BaseObserver<Boolean>(mView) {
                    // Only a true emission shows "修改成功" (modified successfully); a false value is
                    // ignored here.
                    override fun onNext(t: Boolean) {
                        if (t) {
                            mView.onMemberInfoResult("修改成功")
                        }
                    }
                }, lifecycleProvider
            )
        }
    }

    /**
     * Takes the same fields and defaults as editMemberInfo, but without id.
     */
    fun addMemberInfo(
        groupId: String  //团队id
        , fullName: String   //名字
        , credentialsType: String //证件类型
        , credentialsNumber: String //证件号
        , licenseNo: String = "" //驾驶证号码
        , startTime: String = ""  //驾驶证起始时间
        , endTime: String = "" //驾驶证截止时间
        , sexType: String   //性别
        , birthday: String //出生日期
        , groupMembersType: String   //人员类型
        , enrolmentTime: String = ""  //入会时间
        , major: String = ""  //专业
        , contactPhone: String //联系电话
        , ethnicityCode: String    //族别编码
        , ethnicity: String    //族别名称
        , personalPhoto: String = ""   //个人照片
        , insuranceAttach: String = ""  //保险
        , license: String = ""  //资格证书
        , certification: String = ""   //教练证书
        , undertaking: String = ""      //领队承诺书
        , motionTypeId: String = ""   //运动员项目
        , managerMatch: String = ""    //队员赛事
    ) {
        if (checkNetWork()) {
            // The argument order must match userService.addMember, because a swap between these
            // String fields would not be caught when compiling.
            executeWithLoading(
                userService.addMember(groupId
                    , fullName
                    , credentialsType
                    , credentialsNumber
                    , licenseNo
                    , startTime
                    , endTime
                    , sexType
                    , birthday
                    , groupMembersType
                    , enrolmentTime
                    , major
                    , contactPhone
                    , ethnicityCode
                    , ethnicity
                    , personalPhoto
                    , insuranceAttach
                    , license
                    , certification
                    , undertaking
                    , motionTypeId
                    , managerMatch
                ),
                mView, object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        if (t) {
                            // Reports "添加成功" (added successfully) only when the service emits
                            // true.
                            mView.onMemberInfoResult("添加成功")
                        }
                    }
                }, lifecycleProvider
            )
        }
    }

}
