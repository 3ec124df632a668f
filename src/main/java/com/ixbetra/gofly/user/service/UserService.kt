/*
 * Declares the calls the user module makes for accounts and memberships. They cover login and
 * third-party binding, registration and SMS codes, password and phone changes, profile editing,
 * region and sport lookups, member cards, sub-accounts, VIP members, teams, exams and game checks.
 * Every method returns an RxJava Observable that carries its result. Most emit the payload type
 * directly, a Boolean for simple writes. A few (thirdPartLogin, checkMobile, getRongCloudConfig,
 * checkForNew) emit a BaseResp wrapper, so their callers get the payload out of that wrapper
 * themselves. The interface holds no state of its own.
 */
package com.ixbetra.gofly.user.service

import com.ixbetra.basiclib.data.protocol.BaseResp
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
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

/**
 * Callers depend on this interface, not on any implementation. The default values here bind every
 * implementation: in Kotlin an overriding function may not declare its own defaults. So
 * login(mobile, code = "1234") sends a null password no matter which class implements it. Changing
 * a default here changes what every caller that leaves the argument out will send. getImageCode is
 * the one call typed as a raw okhttp ResponseBody rather than a parsed entity. Its consumer reads
 * the body bytes directly and must close the body when done.
 */
interface UserService {
    /**
     * 账号密码/手机号验证码登录
     */
    fun login(
        mobile: String,
        password: String? = null,
        code: String? = null,
        loginType: String? = null
    ): Observable<UserResp>

    /**
     * 第三方登录
     */
    fun thirdPartLogin(id: String, loginType: String): Observable<BaseResp<UserResp>>

    /**
     * 绑定第三方
     */
    fun bindThirdPart(uid: String, nickname: String, header: String, bindType: String): Observable<Boolean>

    /**
     * 解除第三方绑定
     */
    fun unbindThirdPart(bindType: String): Observable<Boolean>

    /**
     * 手机号注册
     */
    fun register(mobile: String, password: String, verifyCode: String): Observable<Boolean>

    /**
     * 获取图形验证码图片
     */
    fun getImageCode(mobile: String): Observable<ResponseBody>

    /**
     * 短信验证码
     */
    fun getVerifyCode(type: String, mobile: String, verificationCode: String): Observable<Boolean>

    /**
     * 短信验证码校验
     */
    fun verfifyMobile(type: String, mobile: String, code: String): Observable<Boolean>

    /**
     * 更新手机号
     */
    fun updateMobile(mobile: String, code: String): Observable<Boolean>

    /**
     * 修改密码
     */
    fun updatePwd(oldPassword: String, password: String): Observable<Boolean>

    /**
     * 忘记密码
     */
    fun forgetPwd(mobile: String, password: String, verifyCode: String): Observable<Boolean>

    /**
     * 重置密码
     */
    fun resetPwd(mobile: String, password: String): Observable<Boolean>

    /**
     * 获取用户信息
     */
    fun getUserInfo(): Observable<UserInfo>

    /**
     * 编辑用户信息
     */
    fun editUser(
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
    ): Observable<Boolean>

    /**
     * 获取所有洲和国家
     */
    fun getAllCountry(): Observable<List<SimpleData>>

    /**
     * 获取授权信息
     */
    fun getAuthInfo(): Observable<AuthInfo>

    /**
     * 获取网安接入码
     *
     */
    fun getLocalISOC(): Observable<List<Isoc>>

    /**
     * 检查账号是否已注册
     */
    fun checkMobile(mobile: String): Observable<BaseResp<UserInfo.User>>

    /**
     * 获取地区多级联动数据
     */
    fun getCity(code: String, level: String): Observable<List<Area>>

    /**
     * 获取会员卡类型
     */
    fun getMemberCardTypeList(dictypeId: String): Observable<Page<List<MemberCardType>>>

    /**
     * 获取运动会员卡
     */
    fun getMemberInfoCardList(dictypeId: String): Observable<List<MemberCardInfo>>

    /**
     * 编辑运动会员
     */
    fun memberCardEdit(
        id: Long,
        motionTypeId: Long,
        motionTypeName: String,
        licenseNo: String,
        startTime: String,
        endTime: String,
        dicTypeId: String
    ): Observable<Boolean>

    /**
     * 添加运动会员
     */
    fun memberCardAdd(
        motionTypeId: Long,
        motionTypeName: String,
        licenseNo: String,
        startTime: String,
        endTime: String,
        dicTypeId: String
    ): Observable<Boolean>

    /**
     * 全部运动项目
     */
    fun getSportType(): Observable<List<SportType>>

    /**
     * 获取运动团队项目
     */
    fun getProjectList(parentCode: String): Observable<List<Project>>

    /**
     * 添加子账号/运动成员
     */
    fun addMember(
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
        managerMatch: String
    ): Observable<Boolean>

    /**
     * 编辑子账号/运动成员
     */
    fun editMember(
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
        managerMatch: String, id: String
    ): Observable<Boolean>

    /**
     * 获取子账号列表
     */
    fun getMemberList(id: String): Observable<Page<List<Member>>>

    /**
     * 删除子账号
     */
    fun deleteMember(id: String): Observable<Boolean>

    /**
     * 获取子账号二维码路径
     */
    fun getMemberQrCodeUrl(id: String): Observable<String>

    /**
     * 子账号个人运动认证
     */
    fun authUser(
        name: String,
        credentialsType: String,
        credentialsNumber: String,
        credentialsPhoto1: String,
        credentialsPhoto2: String
    ): Observable<Boolean>

    /**
     * 获取融云配置
     */
    fun getRongCloudConfig(): Observable<BaseResp<RongCloudConfig>>

    /**
     * 获取会员类型
     */
    fun getMemberTypeList(): Observable<Map<String, List<MemberType>>>

    /**
     * 获取会员卡号
     */
    fun checkForNew(credentialsNumber: String, memberType: String): Observable<BaseResp<String>>

    /**
     * 绑定手机号
     */
    fun bindMobile(
        mobile: String, code: String,
        uid: String, nickname: String, header: String, bindType: String, type: String, userType: String?
    ): Observable<UserResp>

    /**
     * 申请项目支付
     */
    fun applyPay(req: ApplyPayReq): Observable<Boolean>

    /**
     * vip会员详情
     */
    fun getVipMemberDetail(id: String): Observable<MemberInfoDetail>

    /**
     * 代付款vip列表
     */
    fun getVipMemberList(credentialsNumber: String): Observable<List<VipMember>>

    /**
     * 删除vip账号
     */
    fun deleteVipMember(id: String): Observable<Boolean>

    /**
     * 我的团队列表
     */
    fun getMyTeamList(page: Int): Observable<Page<List<Team>>>

    /**
     * 团队申报详情
     */
    fun getTeamInfo(id: String): Observable<Team>

    /**
     * 编辑团队
     */
    fun editTeam(
        userId: String,
        motionTypeId: Long,
        motionTypeName: String,
        groupType: String,
        leaderName: String,
        leaderPhone: String,
        name: String,
        contactName: String,
        contactTel: String,
        managerMatch: String, id: String?
    ): Observable<Team>

    /**
     * 我的测试列表
     */
    fun myExamList(page: Int): Observable<Page<List<Exam>>>

    /**
     * Takes no arguments and emits a List<SportType>, the same element type getSportType emits.
     * Code written for one list can therefore take the other. It is still a separate call, and
     * nothing in this interface says the two lists hold the same items.
     */
    fun getExtraInfoSportTypeList(): Observable<List<SportType>>

    /**
     * Submits a personal membership application and emits a PersonalMemberApplyResp, not the
     * Boolean that addMember and editMember emit. Only the nullable parameters may be left out by
     * passing null: ticketHeader, tax, paragliderNumber, nationality, career, hangingNumber,
     * bankOfDeposit, cardNo and named. Every other argument must be a non-null String, except
     * invoice, the only Int parameter. The list has no default values, so callers pass all 25
     * arguments. The trailing comma after named is legal Kotlin and changes nothing.
     */
    fun personalMemberApply(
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
    ): Observable<PersonalMemberApplyResp>

    /**
     * Takes the user id explicitly, unlike myExamList, which takes only a page number. It emits
     * one TestGrade rather than a paged list.
     */
    fun myTestGrade(userId: String): Observable<TestGrade>

    /**
     * The games a team can take charge of, as the server lists them.
     */
    fun getChargeGame(): Observable<List<ManagerMatch>>

    /**
     * Like applyPay, this takes a single request object instead of loose fields, so new request
     * fields go into GameItemCheckReq without changing this signature. The result comes back as a
     * List of GameItemCheck entries.
     */
    fun checkGameItem(req: GameItemCheckReq): Observable<List<GameItemCheck>>
}
