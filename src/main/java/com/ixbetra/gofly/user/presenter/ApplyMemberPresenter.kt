/*
 * Drives the member-application screen. Each public method first checks the network, then
 * subscribes to one CommonService or UserService call and passes the result to the matching
 * ApplyMemberView callback. Image upload, detail lookup and application submit go through
 * executeWithLoading with mView, while the three area lookups use execute. Every subscription is
 * bound to lifecycleProvider, and errors fall to BaseObserver's own handling because no onError is
 * overridden here.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.data.entity.MemberInfoDetail
import com.ixbetra.gofly.user.data.entity.PersonalMemberApplyResp
import com.ixbetra.gofly.user.presenter.view.ApplyMemberView
import com.ixbetra.gofly.user.service.UserService

import java.io.File

import javax.inject.Inject

class ApplyMemberPresenter @Inject constructor(): BasePresenter<ApplyMemberView>() {

    /**
     * Both services are field-injected after construction; reading them before injection throws,
     * since they are lateinit.
     */
    @Inject
    lateinit var commonService: CommonService
    @Inject
    lateinit var userService: UserService

    fun uploadImg(path: String) {
        if (!checkNetWork()) {
            return
        }
        // The local path is wrapped in a File and uploaded, and the emitted String is handed
        // straight to the view.
        executeWithLoading(commonService.uploadImg(File(path)), mView, object : BaseObserver<String>(mView) {
            override fun onNext(t: String) {
                mView.onGetUploadUrlResult(t)
            }
        }, lifecycleProvider)
    }

    fun getMemberInfoDetail(id: String) {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(userService.getVipMemberDetail(id), mView, object : BaseObserver<MemberInfoDetail>(mView) {
            override fun onNext(t: MemberInfoDetail) {
                mView.onGetMemberInfoResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * Every argument is forwarded, in the same order, to personalMemberApply; nullable ones are
     * optional fields that pass through as null.
     */
    fun applyMember(
        photo: String,
        name: String,
        birthDay: String,
        memberType: String,
        sex: String,
        credentialsType: String,
        credentialsNumber: String,
        contactPhone: String,
        area: String,
        areaName: String,
        address: String,
        invoice: Int,
        ticketHeader: String?,
        tax: String?,
        paragliderNumber: String?,
        nationality: String?,
        career: String?,
        email: String,
        projectName: String,
        hangingNumber: String?,
        companyId: String,
        resume: String,
        bankOfDeposit: String?,
        cardNo: String?,
        named: String?,
    ) {
        if (!checkNetWork()) {
            return
        }

        executeWithLoading(userService.personalMemberApply(
            photo,
            name,
            birthDay,
            memberType,
            sex,
            credentialsType,
            credentialsNumber,
            contactPhone,
            area,
            areaName,
            address,
            invoice,
            ticketHeader,
            tax,
            paragliderNumber,
            nationality,
            career,
            email,
            projectName,
            hangingNumber,
            companyId,
            resume,
            bankOfDeposit,
            cardNo,
            named
        ), mView, object : BaseObserver<PersonalMemberApplyResp>(mView) {
            override fun onNext(t: PersonalMemberApplyResp) {
                // The view gets a message, not the response. A non-empty checking wins over
                // alreadyMember: if both are set, the under-review message is shown. Success is
                // reported only when both are null or empty.
                mView.onApplyMemberResult(when {
                    !t.checking.isNullOrEmpty() -> {
                        "该成员有会员申请正在审核，暂时无法继续申请"
                    }
                    !t.alreadyMember.isNullOrEmpty() -> {
                        "该成员已是注册会员"
                    }
                    else -> {
                        "提交成功"
                    }
                })
            }
        }, lifecycleProvider)
    }

    /**
     * getCity, getProvince and getTown send the identical userService.getCity request. The
     * caller's code and level alone decide which Area list comes back, and only the view callback
     * differs.
     */
    fun getCity(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }
        // execute takes no view argument, unlike the executeWithLoading calls above.
        execute(userService.getCity(code, level), object : BaseObserver<List<Area>>(mView) {
            override fun onNext(t: List<Area>) {
                mView.onGetCityResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * Same request as getCity, routed to onGetProvinceResult.
     */
    fun getProvince(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }
        execute(userService.getCity(code, level), object : BaseObserver<List<Area>>(mView) {
            override fun onNext(t: List<Area>) {
                mView.onGetProvinceResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * Same request as getCity, routed to onGetTownResult.
     */
    fun getTown(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }
        execute(userService.getCity(code, level), object : BaseObserver<List<Area>>(mView) {
            override fun onNext(t: List<Area>) {
                mView.onGetTownResult(t)
            }
        }, lifecycleProvider)
    }

}
