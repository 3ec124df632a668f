/*
 * Wraps the user module's remote calls: each method builds a request object or forwards its
 * parameters, calls create(UserApi::class.java) on RetrofitFactory.getInstance(), and hands back
 * that call's Observable without subscribing, so the caller decides when the request runs and on
 * which scheduler. The class holds no fields and shares no state between calls, so methods can be
 * called in any order. Several methods pin constant arguments, such as a client tag, a paging mode
 * or a fixed count, that callers cannot change. Every result is wrapped in BaseResp except
 * getImageCode, which hands back the raw ResponseBody.
 */
package com.ixbetra.gofly.user.data.respository

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.GameItemCheck
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.componentservice.data.protocol.GameItemCheckReq
import com.ixbetra.gofly.user.data.api.UserApi
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.data.entity.AuthInfo
import com.ixbetra.gofly.user.data.entity.Exam
import com.ixbetra.gofly.user.data.entity.Isoc
import com.ixbetra.gofly.user.data.entity.ManagerMatch
import com.ixbetra.gofly.user.data.entity.Member
import com.ixbetra.gofly.user.data.entity.MemberCardInfo
import com.ixbetra.gofly.user.data.entity.MemberCardType
import com.ixbetra.gofly.user.data.entity.MemberInfoDetail
import com.ixbetra.gofly.user.data.entity.MemberType
import com.ixbetra.gofly.user.data.entity.PersonalMemberApplyResp
import com.ixbetra.gofly.user.data.entity.Project
import com.ixbetra.gofly.user.data.entity.RongCloudConfig
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.data.entity.UserResp
import com.ixbetra.gofly.user.data.entity.VipMember
import com.ixbetra.gofly.user.data.protocol.ApplyPayReq
import com.ixbetra.gofly.user.data.protocol.AuthUserReq
import com.ixbetra.gofly.user.data.protocol.BindPhoneReq
import com.ixbetra.gofly.user.data.protocol.BindThirdPartReq
import com.ixbetra.gofly.user.data.protocol.EditTeamReq
import com.ixbetra.gofly.user.data.protocol.EditUserReq
import com.ixbetra.gofly.user.data.protocol.ForgetPwdReq
import com.ixbetra.gofly.user.data.protocol.LoginReq
import com.ixbetra.gofly.user.data.protocol.MemberCardAddReq
import com.ixbetra.gofly.user.data.protocol.MemberCardEditReq
import com.ixbetra.gofly.user.data.protocol.MemberInfoEditReq
import com.ixbetra.gofly.user.data.protocol.PersonalMemberApply
import com.ixbetra.gofly.user.data.protocol.RegisterReq
import com.ixbetra.gofly.user.data.protocol.ResetPwdReq
import com.ixbetra.gofly.user.data.protocol.UpdatePwdReq
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Has an empty injectable constructor and no fields, so every injected instance behaves the same,
 * and a new one can be created wherever needed without any setup.
 */
class UserRepository @Inject constructor() {

    /**
     * Packs the three arguments into RegisterReq by position, so swapping password and verifyCode
     * at a call site compiles but sends the wrong fields.
     */
    fun register(mobile: String, password: String, verifyCode: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .register(RegisterReq(mobile, password, verifyCode))
    }

    /**
     * Returns ResponseBody rather than BaseResp, so there is no status wrapper; the caller reads
     * and closes the body itself.
     */
    fun getImageCode(mobile: String): Observable<ResponseBody> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getImageCode(mobile)
    }

    /**
     * Sends type, mobile and verificationCode as separate UserApi arguments, not as a request
     * body, in that order.
     */
    fun getVerifyCode(type: String, mobile: String, verificationCode: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getVerifyCode(type, mobile, verificationCode)
    }

    /**
     * The payload is the nested UserInfo.User type, not the full UserInfo that getUserInfo
     * returns.
     */
    fun checkMobile(mobile: String): Observable<BaseResp<UserInfo.User>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .checkMobile(mobile)
    }

    fun bindMobile(
        mobile: String, code: String, uid: String, nickname: String, header: String, bindType: String,
        type: String, userType: String?
    ): Observable<BaseResp<UserResp>> {
        // Builds BindPhoneReq with mobile in both of its first two slots and the fixed tag
        // "PORTAL" in the seventh; userType may be null and is forwarded unchanged.
        return RetrofitFactory.getInstance().create(UserApi::class.java).bindMobile(
            BindPhoneReq(
                mobile, mobile, code, uid, nickname, header, "PORTAL", bindType, type,
                userType
            )
        )
    }

    /**
     * Sends uid, nickname, header and bindType in one BindThirdPartReq; unbindThirdPart below
     * needs only bindType to undo it.
     */
    fun bindThirdPart(uid: String, nickname: String, header: String, bindType: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .bindThirdPart(BindThirdPartReq(uid, nickname, header, bindType))
    }

    fun unbindThirdPart(bindType: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .unbindThirdPart(bindType)
    }

    /**
     * Reuses LoginReq with the third-party id in the first slot, null password and code, and the
     * upper-case tag "PORTAL"; login below sends the lower-case "portal".
     */
    fun thirdPartLogin(id: String, loginType: String): Observable<BaseResp<UserResp>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .thirdPartLogin(LoginReq(id, null, "PORTAL", null, loginType))
    }

    /**
     * Password and code are both nullable, so one LoginReq shape serves several loginType values;
     * which of them the server expects depends on the loginType the caller passes.
     */
    fun login(mobile: String, password: String?, code: String?, loginType: String?): Observable<BaseResp<UserResp>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .login(LoginReq(mobile, password, "portal", code, loginType))
    }

    /**
     * Takes no arguments; the response decodes into RongCloudConfig.
     */
    fun getRongCloudConfig(): Observable<BaseResp<RongCloudConfig>>{
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getRongCloudConfig()
    }

    /**
     * Returns the full UserInfo for the current session; checkMobile returns only the nested
     * UserInfo.User.
     */
    fun getUserInfo(): Observable<BaseResp<UserInfo>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getUserInfo()
    }

    fun authUser(
        name: String, credentialsType: String, credentialsNumber: String,
        credentialsPhoto1: String, credentialsPhoto2: String
    ): Observable<BaseResp<String>> {
        // Both credential photo strings are required and go into AuthUserReq in the order given;
        // getAuthInfo reads the stored result back.
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .authUser(
                AuthUserReq(
                    name, credentialsType,
                    credentialsNumber,
                    credentialsPhoto1, credentialsPhoto2
                )
            )
    }

    fun getAuthInfo(): Observable<BaseResp<AuthInfo>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java).getAuthInfo()
    }

    /**
     * Returns BaseResp<Any>, so callers can check only the status fields, not a typed payload.
     */
    fun forgetPwd(mobile: String, password: String, verifyCode: String): Observable<BaseResp<Any>> {
        // Same field order as register, mobile then new password then code, but packed into
        // ForgetPwdReq.
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .forgetPwd(ForgetPwdReq(mobile, password, verifyCode))
    }

    /**
     * Like forgetPwd, the payload is untyped, so success is read only from the BaseResp status.
     */
    fun updatePwd(oldPassword: String, password: String): Observable<BaseResp<Any>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .updatePwd(UpdatePwdReq(oldPassword, password))
    }

    /**
     * Sends only the mobile and the new password in ResetPwdReq; no verification code travels with
     * this request.
     */
    fun resetPwd(mobile: String, pwd: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .resetPwd(ResetPwdReq(mobile, pwd))
    }

    fun editUser(
        username: String, fullName: String, sexType: String,
        country: String, birthday: String, credentialsType: String, credentialsNumber: String,
        credentialsPhoto1: String, credentialsPhoto2: String,
        postalAddress: String, areaCode: String, email: String,
        ethnicityCode: String,
        ethnicity: String
    ): Observable<BaseResp<String>> {
        // The argument order differs from the parameter list: areaCode goes into a nested
        // EditUserReq.SimpleArea, username and email into EditUserReq.SimpleUser, and
        // ethnicityCode and ethnicity sit just before those two nested objects.
        return RetrofitFactory.getInstance().create(UserApi::class.java).editUser(
            EditUserReq(
                fullName,
                sexType,
                country,
                birthday,
                credentialsType,
                credentialsNumber,
                credentialsPhoto1,
                credentialsPhoto2,
                postalAddress,
                ethnicityCode,
                ethnicity,
                EditUserReq.SimpleArea(areaCode),
                EditUserReq.SimpleUser(username, email)
            )
        )
    }

    /**
     * Passes code and level straight through and returns a flat list of Area.
     */
    fun getCity(code: String, level: String): Observable<BaseResp<List<Area>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getCity(code, level)
    }


    fun memberCardAdd(
        motionTypeId: Long, motionTypeName: String, licenseNo: String,
        startTime: String,
        endTime: String, dicTypeId: String
    ): Observable<BaseResp<String>> {
        // Forwards all six values into MemberCardAddReq unchanged, with motionTypeId kept as Long
        // and dicTypeId as String.
        return RetrofitFactory.getInstance().create(UserApi::class.java).memberCardAdd(
            MemberCardAddReq(
                motionTypeId,
                motionTypeName,
                licenseNo,
                startTime,
                endTime,
                dicTypeId
            )
        )
    }

    /**
     * Same payload as memberCardAdd plus the card id, which comes first in MemberCardEditReq.
     */
    fun memberCardEdit(
        id: Long, motionTypeId: Long, motionTypeName: String, licenseNo: String,
        startTime: String,
        endTime: String, dicTypeId: String
    ): Observable<BaseResp<String>> {
        // Must pass an existing card id; apart from that id, the fields follow memberCardAdd's
        // order exactly.
        return RetrofitFactory.getInstance().create(UserApi::class.java).memberCardEdit(
            MemberCardEditReq(
                id,
                motionTypeId,
                motionTypeName,
                licenseNo,
                startTime,
                endTime,
                dicTypeId
            )
        )
    }

    /**
     * Returns a plain list, unlike getMemberCardTypeList, which wraps its list in Page.
     */
    fun getMemberInfoCardList(dictypeId: String): Observable<BaseResp<List<MemberCardInfo>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getMemberInfoCardList(dictypeId)
    }

    /**
     * Pins the second argument to "nopage", yet the result is still typed as Page, so callers
     * unwrap Page to reach the list.
     */
    fun getMemberCardTypeList(dictypeId: String): Observable<BaseResp<Page<List<MemberCardType>>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getMemberCardTypeList(dictypeId, "nopage")
    }

    /**
     * Same result type as getSportType but a different UserApi method, so the two lists can
     * differ.
     */
    fun getExtraInfoSportTypeList(): Observable<BaseResp<List<SportType>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getExtraInfoSportTypeList()
    }

    fun editTeam(userId:String, motionTypeId: Long, motionTypeName: String, groupType: String,
                 leaderName: String, leaderPhone: String, name: String, contactName: String,
                 contactTel: String, managerMatch: String, id: String?): Observable<BaseResp<Team>> {
        // id is nullable and goes last into EditTeamReq; a null id is forwarded as null rather
        // than dropped. The updated Team comes back in the response.
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .editTeam(EditTeamReq(userId, motionTypeId, motionTypeName, groupType,
                leaderName, leaderPhone, name, contactName, contactTel, managerMatch, id))
    }

    fun getSportType(): Observable<BaseResp<List<SportType>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getSportType()
    }

    /**
     * The payload is a list of ManagerMatch entries.
     */
    fun getChargeGame(): Observable<BaseResp<List<ManagerMatch>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getChargeGame()
    }

    /**
     * Pins the mode to "page" and the third argument to 10000, so only id varies; getMyTeamList
     * instead takes its page number from the caller.
     */
    fun getMemberList(id: String): Observable<BaseResp<Page<List<Member>>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getMemberList(id, "page", 10000)
    }

    /**
     * Returns a single Team for the given id, the same type that editTeam returns.
     */
    fun getTeamInfo(id: String): Observable<BaseResp<Team>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getTeamInfo(id)
    }

    /**
     * page is passed first and the mode "page" second, the reverse of getMemberList's argument
     * order.
     */
    fun getMyTeamList(page: Int): Observable<BaseResp<Page<List<Team>>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getMyTeamList(page, "page")
    }

    /**
     * Twenty-two string fields go by position into MemberInfoEditReq with no id, so a misordered
     * argument compiles but lands in the wrong field.
     */
    fun addMember(groupId: String, fullName: String, credentialsType: String,
                  credentialsNumber: String, licenseNo: String, startTime: String,
                  endTime: String, sexType: String, birthday: String, groupMembersType: String,
                  enrolmentTime: String, major: String, contactPhone: String,
                  ethnicityCode: String, ethnicity: String, personalPhoto: String,
                  insuranceAttach: String, license: String, certification: String,
                  undertaking: String, motionTypeId: String, managerMatch: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .addMember(MemberInfoEditReq(groupId, fullName, credentialsType, credentialsNumber,
                licenseNo, startTime, endTime, sexType, birthday, groupMembersType, enrolmentTime,
                major, contactPhone, ethnicityCode, ethnicity, personalPhoto, insuranceAttach,
                license, certification, undertaking, motionTypeId, managerMatch))
    }

    fun editMember(groupId: String, fullName: String, credentialsType: String,
                   credentialsNumber: String, licenseNo: String, startTime: String,
                   endTime: String, sexType: String, birthday: String, groupMembersType: String,
                   enrolmentTime: String, major: String, contactPhone: String,
                   ethnicityCode: String, ethnicity: String, personalPhoto: String,
                   insuranceAttach: String, license: String, certification: String,
                   undertaking: String, motionTypeId: String, managerMatch: String, id: String): Observable<BaseResp<String>> {
        // Same twenty-two fields in the same order as addMember, with the member id appended last
        // to the same request type.
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .editMember(MemberInfoEditReq(groupId, fullName, credentialsType, credentialsNumber,
                licenseNo, startTime, endTime, sexType, birthday, groupMembersType, enrolmentTime,
                major, contactPhone, ethnicityCode, ethnicity, personalPhoto, insuranceAttach,
                license, certification, undertaking, motionTypeId, managerMatch, id))
    }

    /**
     * Takes only the member id; deleteVipMember below is a separate call with the same shape.
     */
    fun deleteMember(id: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .deleteMember(id)
    }

    /**
     * Forwards the caller's prebuilt GameItemCheckReq untouched and returns one GameItemCheck per
     * checked entry.
     */
    fun checkGameItem(req: GameItemCheckReq): Observable<BaseResp<List<GameItemCheck>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .checkGameItem(req)
    }

    /**
     * Delegates to UserApi.verfifyMobile, spelled that way there, passing type, mobile and code.
     */
    fun verifyMobile(type: String, mobile: String, code: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .verfifyMobile(type, mobile, code)
    }

    /**
     * Sends the new mobile with its code; verifyMobile takes an extra type argument that this call
     * does not.
     */
    fun updateMobile(mobile: String, code: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .updateMobile(mobile, code)
    }

    /**
     * Looks members up by credentialsNumber rather than by id; getVipMemberDetail then takes an id
     * from this list.
     */
    fun getVipMemberList(credentialsNumber: String): Observable<BaseResp<List<VipMember>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getVipMemberList(credentialsNumber)
    }

    fun getVipMemberDetail(id: String): Observable<BaseResp<MemberInfoDetail>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getVipMemberDetail(id)
    }

    /**
     * Takes only the id and returns a String payload, with the same shape as deleteMember.
     */
    fun deleteVipMember(id: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .deleteVipMember(id)
    }

    /**
     * The payload is a map from string keys to lists of MemberType.
     */
    fun getMemberTypeList(): Observable<BaseResp<Map<String, List<MemberType>>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getMemberTypeList()
    }

    /**
     * Sends the credential number together with the member type as two separate arguments.
     */
    fun checkForNew(credentialsNumber: String, memberType: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .checkForNew(credentialsNumber, memberType)
    }

    /**
     * Takes no arguments and returns a list of Isoc.
     */
    fun getLocalISOC(): Observable<BaseResp<List<Isoc>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getLocalISOC()
    }

    /**
     * Filters by parentCode and returns a flat list of Project.
     */
    fun getProjectList(parentCode: String): Observable<BaseResp<List<Project>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .getProjectList(parentCode)
    }

    fun personalMemberApply(photo: String, name: String, birthDay: String, memberType: String,
                            sex: String, credentialsType: String, credentialsNumber: String,
                            contactPhone: String, area: String, areaName: String, address: String,
                            invoice: Int, ticketHeader: String?, tax: String?,
                            paragliderNumber: String?, nationality: String?, career: String?,
                            email: String, projectName: String, hangingNumber: String?,
                            companyId: String, resume: String, bankOfDeposit: String?,
                            cardNo: String?, named: String?): Observable<BaseResp<PersonalMemberApplyResp>> {
        // Expands 25 parameters into 28 PersonalMemberApply arguments: after memberType it inserts
        // the fixed values 0 and "个人", and after paragliderNumber it inserts null, so the caller
        // cannot set those three fields. invoice stays an Int, and many later fields may be null.
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .personalMemberApply(PersonalMemberApply(photo, name, birthDay, memberType, 0, "个人", sex,
                credentialsType, credentialsNumber, contactPhone, area, areaName, address, invoice,
                ticketHeader, tax, paragliderNumber, null, nationality, career,
                email, projectName, hangingNumber, companyId,
                resume, bankOfDeposit, cardNo, named))
    }

    /**
     * Forwards a prebuilt ApplyPayReq unchanged.
     */
    fun applyPay(req: ApplyPayReq): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java)
            .applyPay(req)
    }

    /**
     * Only the page number is sent; unlike getMyTeamList, no paging-mode argument is added.
     */
    fun myExamList(page: Int): Observable<BaseResp<Page<List<Exam>>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java).myExamList(page)
    }

    /**
     * Looks the grade up by userId and returns a single TestGrade.
     */
    fun myTestGrade(userId: String): Observable<BaseResp<TestGrade>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java).myTestGrade(userId)
    }

    /**
     * Takes no arguments and returns the country list as SimpleData entries.
     */
    fun getAllCountry(): Observable<BaseResp<List<SimpleData>>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java).getAllCountry()
    }

    /**
     * The payload is a String holding the QR code URL for the given member id, not image bytes.
     */
    fun getMemberQrCodeUrl(id: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(UserApi::class.java).getMemberQrCodeUrl(id)
    }
}
