/*
 * Adapts UserRepository to the UserService interface, so callers deal with service-level result
 * types rather than with repository calls directly. Each override passes its arguments, in the
 * same order, to a matching repository method and returns the Observable it gets back. Most calls
 * go through one of two extension functions: convertBoolean where only success or failure matters,
 * and convert where entity, list, map or page data comes back. Five methods skip both and hand
 * back the repository Observable untouched: getImageCode, checkMobile, thirdPartLogin,
 * getRongCloudConfig and checkForNew. The only state is the injected repository, which every
 * method shares and which must be set before any call.
 */
package com.ixbetra.gofly.user.service.impl

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.convertBoolean
import com.ixbetra.componentservice.data.entity.GameItemCheck
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.componentservice.data.protocol.GameItemCheckReq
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
import com.ixbetra.gofly.user.data.respository.UserRepository
import com.ixbetra.gofly.user.service.UserService

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

class UserServiceImpl @Inject constructor() : UserService {
    /**
     * This is lateinit, so calling any method before injection has run throws
     * UninitializedPropertyAccessException instead of returning a failing Observable.
     */
    @Inject
    lateinit var repository: UserRepository

    /**
     * The caller gets only a Boolean outcome. No account data or session object comes back from
     * this path, unlike login and bindMobile, which produce a UserResp.
     */
    override fun register(
        mobile: String,
        password: String,
        verifyCode: String
    ): Observable<Boolean> {
        return repository.register(mobile, password, verifyCode).convertBoolean()
    }

    /**
     * No conversion is applied, so the caller receives the raw OkHttp ResponseBody. The caller
     * must read and close that body itself, as OkHttp requires for every body.
     */
    override fun getImageCode(mobile: String): Observable<ResponseBody> {
        return repository.getImageCode(mobile)
    }

    /**
     * All three strings are forwarded unchanged. The result is reduced by convertBoolean, so the
     * caller sees only whether the request went through.
     */
    override fun getVerifyCode(
        type: String,
        mobile: String,
        verificationCode: String
    ): Observable<Boolean> {
        return repository.getVerifyCode(type, mobile, verificationCode).convertBoolean()
    }

    /**
     * The caller gets the whole BaseResp wrapper with its UserInfo.User payload and must interpret
     * that wrapper itself.
     */
    override fun checkMobile(mobile: String): Observable<BaseResp<UserInfo.User>> {
        return repository.checkMobile(mobile)
    }

    /**
     * userType is the only nullable argument here. It is forwarded as-is, with no default filled
     * in at this layer.
     */
    override fun bindMobile(
        mobile: String,
        code: String,
        uid: String,
        nickname: String,
        header: String,
        bindType: String,
        type: String,
        userType: String?
    ): Observable<UserResp> {
        return repository.bindMobile(mobile, code, uid, nickname, header, bindType, type, userType)
            .convert()
    }

    override fun bindThirdPart(
        uid: String,
        nickname: String,
        header: String,
        bindType: String
    ): Observable<Boolean> {
        return repository.bindThirdPart(uid, nickname, header, bindType).convertBoolean()
    }

    override fun unbindThirdPart(
        bindType: String
    ): Observable<Boolean> {
        return repository.unbindThirdPart(bindType).convertBoolean()
    }

    /**
     * Unlike login, this returns BaseResp<UserResp> without conversion. The two sign-in paths
     * therefore hand their callers different result shapes.
     */
    override fun thirdPartLogin(id: String, loginType: String): Observable<BaseResp<UserResp>> {
        return repository.thirdPartLogin(id, loginType)
    }

    /**
     * Both password and code are nullable and are forwarded even when null. This layer does not
     * check that either of them is present.
     */
    override fun login(
        mobile: String,
        password: String?,
        code: String?,
        loginType: String?
    ): Observable<UserResp> {
        return repository.login(mobile, password, code, loginType).convert()
    }

    /**
     * Returned as the raw BaseResp, so the caller reads the RongCloudConfig out of the wrapper.
     */
    override fun getRongCloudConfig(): Observable<BaseResp<RongCloudConfig>> {
        return repository.getRongCloudConfig()
    }

    override fun getUserInfo(): Observable<UserInfo> {
        return repository.getUserInfo().convert()
    }

    /**
     * The five strings are passed positionally. Because they all share the String type, swapping
     * two of them still compiles, but the wrong values would be sent.
     */
    override fun authUser(
        name: String,
        credentialsType: String,
        credentialsNumber: String,
        credentialsPhoto1: String,
        credentialsPhoto2: String
    ): Observable<Boolean> {
        return repository.authUser(
            name,
            credentialsType,
            credentialsNumber,
            credentialsPhoto1,
            credentialsPhoto2,
        ).convertBoolean()
    }

    override fun getAuthInfo(): Observable<AuthInfo> {
        return repository.getAuthInfo().convert()
    }

    /**
     * This is one of three password calls. forgetPwd carries a verifyCode, resetPwd sends only
     * mobile and the new password, and updatePwd sends the old and new passwords with no mobile.
     */
    override fun forgetPwd(mobile: String, password: String, verifyCode: String): Observable<Boolean> {
        return repository.forgetPwd(mobile, password, verifyCode).convertBoolean()
    }

    override fun resetPwd(mobile: String, password: String): Observable<Boolean> {
        return repository.resetPwd(mobile, password).convertBoolean()
    }

    override fun updatePwd(oldPassword: String, password: String): Observable<Boolean> {
        return repository.updatePwd(oldPassword, password).convertBoolean()
    }

    /**
     * Fourteen String parameters are forwarded by position. Any reordering here or in the
     * repository signature compiles silently but sends fields under the wrong names.
     */
    override fun editUser(
        username: String,
        fullName: String,
        sexType: String,
        country: String,
        birthday: String,
        credentialsType: String,
        credentialsNumber: String,
        credentialsPhoto1: String,
        credentialsPhoto2: String,
        postalAddress: String,
        areaCode: String,
        email: String,
        ethnicityCode: String,
        ethnicity: String
    ): Observable<Boolean> {
        return repository.editUser(
            username,
            fullName,
            sexType,
            country,
            birthday,
            credentialsType,
            credentialsNumber,
            credentialsPhoto1,
            credentialsPhoto2,
            postalAddress,
            areaCode,
            email,
            ethnicityCode,
            ethnicity
        ).convertBoolean()
    }

    /**
     * code and level are forwarded as given, and convert turns the result into a list of Area
     * entries.
     */
    override fun getCity(
        code: String,
        level: String
    ): Observable<List<Area>> {
        return repository.getCity(code, level).convert()
    }

    /**
     * Adds a card with the same fields that memberCardEdit sends, minus the leading id.
     */
    override fun memberCardAdd(
        motionTypeId: Long,
        motionTypeName: String,
        licenseNo: String,
        startTime: String,
        endTime: String,
        dicTypeId: String,
    ): Observable<Boolean> {
        return repository.memberCardAdd(
            motionTypeId,
            motionTypeName,
            licenseNo,
            startTime,
            endTime,
            dicTypeId,
        ).convertBoolean()
    }

    /**
     * id comes first and identifies the card. The remaining six arguments match memberCardAdd in
     * order.
     */
    override fun memberCardEdit(
        id: Long,
        motionTypeId: Long,
        motionTypeName: String,
        licenseNo: String,
        startTime: String,
        endTime: String,
        dicTypeId: String,
    ): Observable<Boolean> {
        return repository.memberCardEdit(
            id,
            motionTypeId,
            motionTypeName,
            licenseNo,
            startTime,
            endTime,
            dicTypeId,
        ).convertBoolean()
    }

    override fun getMemberInfoCardList(dictypeId: String): Observable<List<MemberCardInfo>> {
        return repository.getMemberInfoCardList(dictypeId).convert()
    }

    /**
     * Unlike getMemberInfoCardList, this result is wrapped in Page, so the caller has to unwrap
     * the list from the page.
     */
    override fun getMemberCardTypeList(dictypeId: String): Observable<Page<List<MemberCardType>>> {
        return repository.getMemberCardTypeList(dictypeId).convert()
    }

    override fun getExtraInfoSportTypeList(): Observable<List<SportType>> {
        return repository.getExtraInfoSportTypeList().convert()
    }

    /**
     * id is nullable and forwarded unchanged. The converted result is a Team object rather than a
     * Boolean.
     */
    override fun editTeam(
        userId: String,
        motionTypeId: Long,
        motionTypeName: String,
        groupType: String,
        leaderName: String,
        leaderPhone: String,
        name: String,
        contactName: String,
        contactTel: String,
        managerMatch: String,
        id: String?
    ): Observable<Team> {
        return repository.editTeam(
            userId,
            motionTypeId,
            motionTypeName,
            groupType,
            leaderName,
            leaderPhone,
            name,
            contactName,
            contactTel,
            managerMatch,
            id
        ).convert()
    }

    override fun getSportType(): Observable<List<SportType>> {
        return repository.getSportType().convert()
    }

    override fun getChargeGame(): Observable<List<ManagerMatch>> {
        return repository.getChargeGame().convert()
    }

    override fun getMemberList(id: String): Observable<Page<List<Member>>> {
        return repository.getMemberList(id).convert()
    }

    /**
     * page is passed through with no range check. Any paging rules belong to the repository or the
     * server behind it.
     */
    override fun getMyTeamList(page: Int): Observable<Page<List<Team>>> {
        return repository.getMyTeamList(page).convert()
    }

    override fun getTeamInfo(id: String): Observable<Team> {
        return repository.getTeamInfo(id).convert()
    }

    /**
     * There are twenty-two String parameters, so the order must match repository.addMember
     * exactly. editMember sends the same list with id appended last.
     */
    override fun addMember(
        groupId: String,
        fullName: String,
        credentialsType: String,
        credentialsNumber: String,
        licenseNo: String,
        startTime: String,
        endTime: String,
        sexType: String,
        birthday: String,
        groupMembersType: String,
        enrolmentTime: String,
        major: String,
        contactPhone: String,
        ethnicityCode: String,
        ethnicity: String,
        personalPhoto: String,
        insuranceAttach: String,
        license: String,
        certification: String,
        undertaking: String,
        motionTypeId: String,
        managerMatch: String,
    ): Observable<Boolean> {
        return repository.addMember(
            groupId,
            fullName,
            credentialsType,
            credentialsNumber,
            licenseNo,
            startTime,
            endTime,
            sexType,
            birthday,
            groupMembersType,
            enrolmentTime,
            major,
            contactPhone,
            ethnicityCode,
            ethnicity,
            personalPhoto,
            insuranceAttach,
            license,
            certification,
            undertaking,
            motionTypeId,
            managerMatch,
        ).convertBoolean()
    }

    /**
     * The argument list is identical to addMember's plus a trailing id. A field added to one of
     * the two usually needs adding to the other.
     */
    override fun editMember(
        groupId: String,
        fullName: String,
        credentialsType: String,
        credentialsNumber: String,
        licenseNo: String,
        startTime: String,
        endTime: String,
        sexType: String,
        birthday: String,
        groupMembersType: String,
        enrolmentTime: String,
        major: String,
        contactPhone: String,
        ethnicityCode: String,
        ethnicity: String,
        personalPhoto: String,
        insuranceAttach: String,
        license: String,
        certification: String,
        undertaking: String,
        motionTypeId: String,
        managerMatch: String,
        id: String,
    ): Observable<Boolean> {
        return repository.editMember(
            groupId,
            fullName,
            credentialsType,
            credentialsNumber,
            licenseNo,
            startTime,
            endTime,
            sexType,
            birthday,
            groupMembersType,
            enrolmentTime,
            major,
            contactPhone,
            ethnicityCode,
            ethnicity,
            personalPhoto,
            insuranceAttach,
            license,
            certification,
            undertaking,
            motionTypeId,
            managerMatch,
            id
        ).convertBoolean()
    }

    /**
     * Takes only the member id, and the outcome is reduced to a Boolean.
     */
    override fun deleteMember(id: String): Observable<Boolean> {
        return repository.deleteMember(id).convertBoolean()
    }

    /**
     * The whole GameItemCheckReq object is handed on, so its fields are not inspected here.
     */
    override fun checkGameItem(req: GameItemCheckReq): Observable<List<GameItemCheck>> {
        return repository.checkGameItem(req).convert()
    }

    /**
     * Delegates to repository.verifyMobile, whose name differs from this override's, so searches
     * by the method name will not find both.
     */
    override fun verfifyMobile(type: String, mobile: String, code: String): Observable<Boolean> {
        return repository.verifyMobile(type, mobile, code).convertBoolean()
    }

    /**
     * Only mobile and code are sent. No type argument is passed, unlike verfifyMobile.
     */
    override fun updateMobile(mobile: String, code: String): Observable<Boolean> {
        return repository.updateMobile(mobile, code).convertBoolean()
    }

    override fun getVipMemberList(
        credentialsNumber: String
    ): Observable<List<VipMember>> {
        return repository.getVipMemberList(credentialsNumber).convert()
    }

    override fun getVipMemberDetail(
        id: String
    ): Observable<MemberInfoDetail> {
        return repository.getVipMemberDetail(id).convert()
    }

    override fun deleteVipMember(
        id: String
    ): Observable<Boolean> {
        return repository.deleteVipMember(id).convertBoolean()
    }

    /**
     * convert yields a map from String keys to lists of MemberType. Grouping and key meaning come
     * from the repository result.
     */
    override fun getMemberTypeList(): Observable<Map<String, List<MemberType>>> {
        return repository.getMemberTypeList().convert()
    }

    /**
     * Returned without conversion, so the caller reads the String payload out of the BaseResp
     * wrapper.
     */
    override fun checkForNew(
        credentialsNumber: String,
        memberType: String
    ): Observable<BaseResp<String>> {
        return repository.checkForNew(credentialsNumber, memberType)
    }

    override fun getLocalISOC(): Observable<List<Isoc>> {
        return repository.getLocalISOC().convert()
    }

    override fun getProjectList(parentCode: String): Observable<List<Project>> {
        return repository.getProjectList(parentCode).convert()
    }

    /**
     * Twenty-five arguments are forwarded positionally. invoice is the only Int, and the nullable
     * fields, such as ticketHeader, tax and cardNo, reach the repository as null when absent.
     */
    override fun personalMemberApply(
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
    ): Observable<PersonalMemberApplyResp> {
        return repository.personalMemberApply(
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
            named,
        ).convert()
    }

    /**
     * The request object is passed whole, and the caller only learns whether the call succeeded.
     */
    override fun applyPay(req: ApplyPayReq): Observable<Boolean> {
        return repository.applyPay(req).convertBoolean()
    }

    /**
     * page goes straight through, and the result is a Page of Exam lists.
     */
    override fun myExamList(page: Int): Observable<Page<List<Exam>>> {
        return repository.myExamList(page).convert()
    }

    override fun myTestGrade(userId: String): Observable<TestGrade> {
        return repository.myTestGrade(userId).convert()
    }

    override fun getAllCountry(): Observable<List<SimpleData>> {
        return repository.getAllCountry().convert()
    }

    /**
     * convert yields a single String for the member with this id.
     */
    override fun getMemberQrCodeUrl(id: String): Observable<String> {
        return repository.getMemberQrCodeUrl(id).convert()
    }

}
